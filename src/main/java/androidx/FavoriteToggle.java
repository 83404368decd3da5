/*
 * Toggles the player's radio in the favorites table. The delete's row count decides the direction:
 * 0 rows removed means the radio was absent, so it is inserted. The menu check and the favorites
 * page are then updated to the new state.
 */
package androidx;

import android.content.ContentValues;

import appradio.pro.ui.player.PlayActivity;
import appradio.pro.utils.objects.Radios;

// Adds the radio to the favourites, or removes it when it is there.
public class FavoriteToggle implements Runnable {

    public final PlayActivity activity;

    public FavoriteToggle(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Radios radio = activity.radio;
        boolean added = AppState.userData.delete("favorites", "id = ?", new String[]{radio.id}) == 0;
        if (added) {
            ContentValues values = new ContentValues();
            values.put("id", radio.id);
            // The whole radio is stored as text; FavoritesPage parses it back with
            // Radios.toResult.
            values.put("radio", radio.toString());
            // Saved in milliseconds; the favorites page sorts on this value for newest first.
            values.put("date", System.currentTimeMillis());
            AppState.userData.insert("favorites", null, values);
        }
        activity.favoriteItem.setChecked(added);
        // The favorites page refreshes at once, so the list matches the new state.
        activity.pagerAdapter.favorites.refresh();
    }
}
