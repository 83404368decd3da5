package androidx;

import android.view.View;

import appradio.pro.service.media.MediaPlayerService;
import appradio.pro.ui.player.PlayActivity;
import appradio.pro.utils.objects.Radios;

import net.sqlcipher.Cursor;

// Loads the radio "ID" of the player screen, plays it and shows it on the pages.
public class RadioLoader implements Runnable {

    public final PlayActivity a;

    public RadioLoader(PlayActivity activity) {
        a = activity;
    }

    @Override
    public void run() {
        Cursor cursor = AppState.a_3.rawQuery("SELECT * FROM " + AppState.d.radios_brasil + " WHERE _id = ?",
                new String[]{String.valueOf(a.itemId)});
        Radios radio = cursor.moveToFirst() ? new Radios(cursor) : null;
        cursor.close();
        if (radio == null) return;
        cursor = AppState.b_2.rawQuery("SELECT id FROM favorites WHERE id = ?", new String[]{radio.id});
        boolean favorite = cursor.getCount() > 0;
        cursor.close();
        a.runOnUiThread(() -> {
            // onDestroy clears itemId
            if (a.itemId == 0) return;
            a.radio = radio;
            MediaPlayerService player = AppState.a_2;
            if (!player.e() || !radio.id.equals(player.radio.id)) {
                // A stream that can't be opened hides the bar again at once
                a.a_10.setVisibility(View.VISIBLE);
                player.play(radio);
            }
            a.pagerAdapter.a_2.b();
            a.pagerAdapter.a_3.b();
            a.favoriteItem.setChecked(favorite);
        });
    }
}
