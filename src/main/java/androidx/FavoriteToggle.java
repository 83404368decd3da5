package androidx;

import android.content.ContentValues;

import appradio.pro.ui.player.PlayActivity;
import appradio.pro.utils.objects.Radios;

// Adds the radio to the favourites, or removes it when it is there.
public class FavoriteToggle implements Runnable {

    public final PlayActivity a;

    public FavoriteToggle(PlayActivity activity) {
        a = activity;
    }

    @Override
    public void run() {
        Radios radio = a.radio;
        boolean added = AppState.b_2.delete("favorites", "id = ?", new String[]{radio.id}) == 0;
        if (added) {
            ContentValues values = new ContentValues();
            values.put("id", radio.id);
            values.put("radio", radio.toString());
            values.put("date", System.currentTimeMillis());
            AppState.b_2.insert("favorites", null, values);
        }
        a.favoriteItem.setChecked(added);
        a.pagerAdapter.a_4.b();
    }
}
