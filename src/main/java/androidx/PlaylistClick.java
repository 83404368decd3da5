package androidx;

import appradio.pro.ui.playlist.PlaylistActivity;
import appradio.pro.utils.objects.Radios;

/**
 * A tapped playlist station plays in place, its name as the title.
 */
public class PlaylistClick implements RadioAdapter.Listener {

    public final PlaylistActivity activity;

    public PlaylistClick(PlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Radios radio) {
        AppState.player.play(radio);
        activity.setTitle(radio.name);
    }
}
