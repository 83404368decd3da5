/*
 * Base screen that binds the shared player to a play/stop button, a spinner and a title. onStart
 * makes this screen the player's listener and syncs the button. After that, q sets the title and c
 * resets the button, and onClick stops or starts playback. playButton, progressBar and titleView
 * must be assigned before onStart, or it throws.
 */
package androidx;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import appradio.pro.R;
import appradio.pro.service.media.MediaPlayerService;

/**
 * A screen with the player bar: the play/stop button, the loading spinner and the radio playing.
 */
public class PlayerBarActivity extends AppCompatActivity implements PlayerListener, View.OnClickListener {

    public ImageButton playButton;
    public ProgressBar progressBar;
    public TextView titleView;
    public hx0 prefs;

    @Override
    public void onStart() {
        super.onStart();
        // The player now reports to this screen.
        MediaPlayerService player = AppState.player;
        // Each started screen replaces the listener, so the screen that started last receives the
        // callbacks.
        player.listener = this;
        playButton.setOnClickListener(this);
        if (player.isPlaying()) {
            q(player.radio.name);
        } else {
            // When nothing plays, the spinner is hidden and the play icon is shown.
            show(false);
        }
    }

    public void show(boolean playing) {
        // The spinner is hidden in both states, so q and c both end a pending start.
        progressBar.setVisibility(View.GONE);
        playButton.setImageResource(playing ? R.drawable.bt_stop : R.drawable.bt_play);
    }

    @Override
    public void q(String title) {
        titleView.setText(title);
        show(true);
    }

    @Override
    public void c(Exception e) {
        show(false);
    }

    @Override
    public void onClick(View view) {
        // Clicks from other views routed here are ignored.
        if (view != playButton) return;
        MediaPlayerService player = AppState.player;
        if (player.isPlaying()) {
            player.stop();
            show(false);
        } else if (player.radio != null) {
            // The spinner stays visible until q or c calls show.
            progressBar.setVisibility(View.VISIBLE);
            player.start();
        }
    }
}
