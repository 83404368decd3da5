/*
 * Static helpers for error logging and plain-text sharing.
 */
package androidx;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class w80 {

    public static void j(String tag, Throwable e) {
        // valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static void v(Context context, String title, String text) {
        // The user picks the receiving app from a chooser headed by title.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
