/*
 * A RadioAdapter filled once in its constructor with every catalog row ordered by NOME, using the
 * playlist item layout.
 */
package androidx;

import net.sqlcipher.Cursor;

import appradio.pro.R;
import appradio.pro.ui.playlist.PlaylistActivity;
import appradio.pro.utils.objects.Radios;

/**
 * The playlist grid: every station of the catalog by name.
 */
public class PlaylistAdapter extends RadioAdapter {

    public PlaylistAdapter(PlaylistActivity activity) {
        layout = R.layout.item_playlist;
        // The query runs on the thread that constructs the adapter; try-with-resources closes the
        // cursor even if building a Radios throws.
        try (Cursor cursor = AppState.catalog.rawQuery("SELECT * FROM " + AppState.Table.radios_brasil + " ORDER BY NOME", null)) {
            while (cursor.moveToNext()) {
                list.add(new Radios(cursor));
            }
        }
    }
}
