package androidx;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
public class CloseDialog implements DialogInterface.OnClickListener {

    public static final CloseDialog INSTANCE = new CloseDialog();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
