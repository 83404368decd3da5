package androidx;

import android.content.DialogInterface;
import android.view.View;

import appradio.pro.ui.player.PlayActivity;

// The error dialog's OK: tries the radio again.
public class fs0 implements DialogInterface.OnClickListener {

    public final PlayActivity a;

    public fs0(PlayActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.a_10.setVisibility(View.VISIBLE);
        vw0.a_2.start();
    }
}
