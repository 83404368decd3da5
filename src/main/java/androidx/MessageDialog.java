/*
 * Builds a non-cancelable AlertDialog for an activity. Callers set the title, message and
 * okAction, and show adds the OK button and displays the dialog.
 */
package androidx;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import appradio.pro.R;

// A message dialog with one OK button; okAction == 1: OK finishes the activity.
public class MessageDialog {

    public final Activity activity;
    public final AlertDialog.Builder builder;
    public int okAction;

    public MessageDialog(Activity activity) {
        this.activity = activity;
        // Back and outside taps cannot dismiss the dialog, so OK is the only way out.
        builder = new AlertDialog.Builder(activity).setCancelable(false);
    }

    public void setTitle(int title) {
        builder.setTitle(title);
    }

    public void setMessage(int message) {
        builder.setMessage(message);
    }

    public void show() {
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            // okAction is read when OK is tapped; any value other than 1 only closes the dialog.
            if (okAction == 1) {
                activity.finish();
            }
        }).show();
    }
}
