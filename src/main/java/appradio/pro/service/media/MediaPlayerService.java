/*
 * Service that keeps at most one MediaPlayer, for the chosen radio: onCreate publishes it as
 * AppState.player, and play() or start() rebuild the player and prepare the stream asynchronously.
 * onPrepared starts the sound and reports the station's name to listener, while any failure
 * releases the player and passes an exception to listener.c.
 */
package appradio.pro.service.media;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.AppState;
import androidx.Playback;
import androidx.PlayerListener;

import appradio.pro.utils.objects.Radios;

/**
 * Plays the stream of one radio and reports to the screen in front (listener).
 */
public class MediaPlayerService extends Service implements Playback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener {

    public Radios radio;
    public PlayerListener listener;
    public MediaPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
        AppState.player = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder is offered; other code reaches the service through AppState.player.
        return null;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    public void play(Radios radio) {
        this.radio = radio;
        start();
    }

    // (Re)starts the current radio; it plays once prepared.
    public void start() {
        // Releasing first keeps a single player alive, and start() with no radio leaves playback
        // stopped.
        stop();
        if (radio == null) return;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(radio.streaming);
            // Returns at once; onPrepared or onError follows through the player's callbacks.
            player.prepareAsync();
        } catch (Exception e) {
            stop();
            listener.c(e);
        }
    }

    public void stop() {
        // Does nothing when already stopped; nulling the field makes isPlaying() false.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    // Stops for good (the sleep timer ended).
    public void s() {
        stop();
        stopSelf();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        listener.q(radio.name);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stop();
        listener.c(new Exception("media error " + what + ", " + extra));
        // Returning true marks the error handled, so MediaPlayer does not also call an
        // OnCompletionListener.
        return true;
    }
}
