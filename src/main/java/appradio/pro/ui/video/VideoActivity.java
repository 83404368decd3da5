/*
 * Full-screen VideoView with playback controls; finishing the video sends RESULT_OK, while leaving
 * earlier keeps the default RESULT_CANCELED.
 */
package appradio.pro.ui.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.AppState;

/**
 * Plays the video "LINK" while the radio is stopped; done, it answers RESULT_OK.
 */
public class VideoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        // Relies on AppState.player, which is set when the player service is created.
        AppState.player.stop();
        video.setMediaController(new MediaController(this));
        video.setOnCompletionListener(mp -> {
            setResult(RESULT_OK);
            finish();
        });
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("LINK")));
        // VideoView starts playing once the URI is prepared, so no separate prepare step is
        // needed.
        video.start();
    }
}
