package androidx;

import android.view.View;

import appradio.pro.service.media.MediaPlayerService;
import appradio.pro.ui.player.PlayActivity;
import appradio.pro.utils.objects.Radios;

import net.sqlcipher.Cursor;

// Loads the radio "ID" of the player screen, plays it and shows it on the pages.
public class RadioLoader implements Runnable {

    public final PlayActivity activity;

    public RadioLoader(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Cursor cursor = AppState.catalog.rawQuery("SELECT * FROM " + AppState.Table.radios_brasil + " WHERE _id = ?",
                new String[]{String.valueOf(activity.itemId)});
        Radios radio = cursor.moveToFirst() ? new Radios(cursor) : null;
        cursor.close();
        if (radio == null) return;
        cursor = AppState.userData.rawQuery("SELECT id FROM favorites WHERE id = ?", new String[]{radio.id});
        boolean favorite = cursor.getCount() > 0;
        cursor.close();
        activity.runOnUiThread(() -> {
            // onDestroy clears itemId
            if (activity.itemId == 0) return;
            activity.radio = radio;
            MediaPlayerService player = AppState.player;
            if (!player.isPlaying() || !radio.id.equals(player.radio.id)) {
                // A stream that can't be opened hides the bar again at once
                activity.progressBar.setVisibility(View.VISIBLE);
                player.play(radio);
            }
            activity.pagerAdapter.details.refresh();
            activity.pagerAdapter.contacts.refresh();
            activity.favoriteItem.setChecked(favorite);
        });
    }
}
