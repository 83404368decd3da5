package androidx;

import appradio.pro.ui.playlist.PlaylistActivity;
import appradio.pro.utils.objects.Radios;

/**
 * A tapped playlist station plays in place, its name as the title.
 */
public class PlaylistClick implements RadioAdapter.Listener {

    public final PlaylistActivity a;

    public PlaylistClick(PlaylistActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(Radios radio) {
        AppState.a_2.play(radio);
        a.setTitle(radio.name);
    }
}
