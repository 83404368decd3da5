package appradio.pro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import appradio.pro.service.media.MediaPlayerService;
import appradio.pro.ui.player.PlayActivity;
import appradio.pro.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as Android would, doing only the host's and the device's part. */
public final class Launch {

    public static ActivityController<SplashActivity> splash;

    /** Launcher → SplashActivity → the main screen it opens, with the service it started. */
    public static ActivityController<PlayActivity> start() {
        // The device's part: every stream URL has media to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowActivity shadow = shadowOf(splash.get());
        idle(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadow.peekNextStartedActivity() != null;
        });
        // The host's part: Robolectric creates no service that the app starts.
        Intent service = shadow.getNextStartedService();
        assertNotNull(service);
        Robolectric.buildService(MediaPlayerService.class, service).create().startCommand(0, 1);
        return Robolectric.buildActivity(PlayActivity.class, shadow.getNextStartedActivity()).setup();
    }

    /** Runs the main looper, letting background threads work, until done (at most 5 s). */
    public static void idle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
