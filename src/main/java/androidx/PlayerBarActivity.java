package androidx;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import appradio.pro.R;
import appradio.pro.service.media.MediaPlayerService;

/**
 * A screen with the player bar: a_9 play/stop, a_10 loading, a_11 the radio playing.
 */
public class PlayerBarActivity extends AppCompatActivity implements PlayerListener, View.OnClickListener {

    public ImageButton a_9;
    public ProgressBar a_10;
    public TextView a_11;
    public hx0 a_12;

    @Override
    public void onStart() {
        super.onStart();
        // The player now reports to this screen.
        MediaPlayerService player = AppState.a_2;
        player.a = this;
        a_9.setOnClickListener(this);
        if (player.e()) {
            q(player.radio.name);
        } else {
            show(false);
        }
    }

    public void show(boolean playing) {
        a_10.setVisibility(View.GONE);
        a_9.setImageResource(playing ? R.drawable.bt_stop : R.drawable.bt_play);
    }

    @Override
    public void q(String title) {
        a_11.setText(title);
        show(true);
    }

    @Override
    public void c(Exception e) {
        show(false);
    }

    @Override
    public void onClick(View view) {
        if (view != a_9) return;
        MediaPlayerService player = AppState.a_2;
        if (player.e()) {
            player.stop();
            show(false);
        } else if (player.radio != null) {
            a_10.setVisibility(View.VISIBLE);
            player.start();
        }
    }
}
