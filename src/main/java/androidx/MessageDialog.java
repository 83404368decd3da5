package androidx;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import appradio.pro.R;

// A message dialog with one OK button; b == 1: OK finishes the activity.
public class MessageDialog {

    public final Activity a;
    public final AlertDialog.Builder a_2;
    public int b;

    public MessageDialog(Activity activity) {
        a = activity;
        a_2 = new AlertDialog.Builder(activity).setCancelable(false);
    }

    public void m(int title) {
        a_2.setTitle(title);
    }

    public void l(int message) {
        a_2.setMessage(message);
    }

    public void n() {
        a_2.setPositiveButton(R.string.ok, (dialog, which) -> {
            if (b == 1) {
                a.finish();
            }
        }).show();
    }
}
