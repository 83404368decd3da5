package androidx;

import net.sqlcipher.Cursor;

import appradio.pro.R;
import appradio.pro.ui.playlist.PlaylistActivity;
import appradio.pro.utils.objects.Radios;

/**
 * The playlist grid: every station of the catalog by name.
 */
public class us0 extends hu0 {

    public us0(PlaylistActivity activity) {
        layout = R.layout.item_playlist;
        try (Cursor cursor = vw0.a_3.rawQuery("SELECT * FROM " + vw0.d.radios_brasil + " ORDER BY NOME", null)) {
            while (cursor.moveToNext()) {
                list.add(new Radios(cursor));
            }
        }
    }
}
