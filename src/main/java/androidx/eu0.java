package androidx;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
public class eu0 implements DialogInterface.OnClickListener {

    public static final eu0 a = new eu0();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
