package androidx;

import android.content.DialogInterface;
import android.view.View;

import appradio.pro.ui.player.PlayActivity;

// The error dialog's OK: tries the radio again.
public class RetryPlay implements DialogInterface.OnClickListener {

    public final PlayActivity a;

    public RetryPlay(PlayActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.a_10.setVisibility(View.VISIBLE);
        AppState.a_2.start();
    }
}
