package androidx;

import android.content.Intent;

import appradio.pro.service.media.MediaPlayerService;
import appradio.pro.ui.player.PlayActivity;
import appradio.pro.ui.splash.SplashActivity;

public class OpenPlayer implements Runnable {

    public final SplashActivity a;

    public OpenPlayer(SplashActivity activity) {
        a = activity;
    }

    @Override
    public void run() {
        // Both databases are in place: the next start keeps them.
        a.preferencesHolder.a_2.putInt("VERSION", 110).putInt("VERSION_user", 4).apply();
        a.startService(new Intent(a, MediaPlayerService.class));
        a.startActivity(new Intent(a, PlayActivity.class));
        a.finish();
    }
}
