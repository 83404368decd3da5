package androidx;

import android.content.DialogInterface;

// The error dialog's cancel: the dialog closes, nothing more.
public class ErrorDialogCancel implements DialogInterface.OnClickListener {

    public static final ErrorDialogCancel INSTANCE = new ErrorDialogCancel();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
