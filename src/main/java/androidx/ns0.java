package androidx;

import android.content.DialogInterface;

// The sort dialog's cancel: the dialog closes, nothing more.
public class ns0 implements DialogInterface.OnClickListener {

    public static final ns0 a = new ns0();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
