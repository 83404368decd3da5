package androidx;

import android.os.Handler;
import android.os.Looper;

public class JobThread extends Thread {

    public BackgroundJob a;

    @Override
    public void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            a.a();
            handler.post(a::c);
        } catch (Exception e) {
            handler.post(() -> a.b(e));
        }
    }
}
