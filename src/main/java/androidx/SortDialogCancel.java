package androidx;

import android.content.DialogInterface;

// The sort dialog's cancel: the dialog closes, nothing more.
public class SortDialogCancel implements DialogInterface.OnClickListener {

    public static final SortDialogCancel INSTANCE = new SortDialogCancel();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
