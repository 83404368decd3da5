package androidx;

import android.content.DialogInterface;

// The sort dialog's choice: sorts the favourites by it.
public class FavoritesOrderChoice implements DialogInterface.OnClickListener {

    public final FavoritesPage page;

    public FavoritesOrderChoice(FavoritesPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.sortOption = which;
        page.refresh();
        dialog.dismiss();
    }
}
