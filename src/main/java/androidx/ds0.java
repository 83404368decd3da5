package androidx;

import android.content.DialogInterface;

// The error dialog's cancel: the dialog closes, nothing more.
public class ds0 implements DialogInterface.OnClickListener {

    public static final ds0 a = new ds0();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
