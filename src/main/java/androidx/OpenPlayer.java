/*
 * Leaves the splash screen for the player. It writes two preference values, starts the media
 * service, opens PlayActivity and finishes the splash so that Back does not return to it.
 */
package androidx;

import android.content.Intent;

import appradio.pro.service.media.MediaPlayerService;
import appradio.pro.ui.player.PlayActivity;
import appradio.pro.ui.splash.SplashActivity;

public class OpenPlayer implements Runnable {

    public final SplashActivity activity;

    public OpenPlayer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both databases are in place: the next start keeps them.
        activity.preferencesHolder.a_2.putInt("VERSION", 110).putInt("VERSION_user", 4).apply();
        activity.startService(new Intent(activity, MediaPlayerService.class));
        activity.startActivity(new Intent(activity, PlayActivity.class));
        activity.finish();
    }
}
