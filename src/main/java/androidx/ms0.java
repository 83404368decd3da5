package androidx;

import android.content.DialogInterface;

// The sort dialog's choice: sorts the favourites by it.
public class ms0 implements DialogInterface.OnClickListener {

    public final ss0 a;

    public ms0(ss0 page) {
        a = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.g = which;
        a.b();
        dialog.dismiss();
    }
}
