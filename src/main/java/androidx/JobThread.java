/*
 * Runs job.a on this thread, then posts c, or b with the exception, to the main looper. job must
 * be set before start().
 */
package androidx;

import android.os.Handler;
import android.os.Looper;

public class JobThread extends Thread {

    public BackgroundJob job;

    @Override
    public void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            job.a();
            handler.post(job::c);
        } catch (Exception e) {
            handler.post(() -> job.b(e));
        }
    }
}
