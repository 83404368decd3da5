package androidx;

import appradio.pro.ui.playlist.PlaylistActivity;
import appradio.pro.utils.objects.Radios;

/**
 * A tapped playlist station plays in place, its name as the title.
 */
public class ts0 implements hu0.Listener {

    public final PlaylistActivity a;

    public ts0(PlaylistActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(Radios radio) {
        vw0.a_2.play(radio);
        a.setTitle(radio.name);
    }
}
