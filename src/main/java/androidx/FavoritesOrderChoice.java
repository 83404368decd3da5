package androidx;

import android.content.DialogInterface;

// The sort dialog's choice: sorts the favourites by it.
public class FavoritesOrderChoice implements DialogInterface.OnClickListener {

    public final FavoritesPage a;

    public FavoritesOrderChoice(FavoritesPage page) {
        a = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.g = which;
        a.b();
        dialog.dismiss();
    }
}
