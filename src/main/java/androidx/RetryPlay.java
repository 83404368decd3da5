/*
 * Dialog button handler that shows the player screen's spinner and calls start on the shared
 * player again.
 */
package androidx;

import android.content.DialogInterface;
import android.view.View;

import appradio.pro.ui.player.PlayActivity;

// The error dialog's OK: tries the radio again.
public class RetryPlay implements DialogInterface.OnClickListener {

    public final PlayActivity activity;

    public RetryPlay(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The spinner is shown first so that it is visible while the new start attempt runs.
        activity.progressBar.setVisibility(View.VISIBLE);
        AppState.player.start();
    }
}
