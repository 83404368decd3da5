/*
 * Robolectric tests: one launches the app against a local stub server and checks the splash, the
 * databases and the stored versions before saving a screenshot; the other checks that Gson fills
 * the data holders from their JSON keys.
 */
package appradio.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.AppState;

import appradio.pro.ui.player.PlayActivity;
import appradio.pro.utils.objects.Country;
import appradio.pro.utils.objects.Liturgy;
import appradio.pro.utils.objects.Radio;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start (also the README's start command: it draws the screen reached to target/start.png). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    @Test
    public void start() throws Exception {
        String server = DataServer.start(new File("stubs/data"), 0);
        System.setProperty("appradio.server", server);
        try {
            PlayActivity main = Launch.start().get();
            TextView version = Launch.splash.get().findViewById(R.id.version);
            assertEquals("version 1.2.9", version.getText().toString());
            // The splash has handed over and is closing.
            assertTrue(Launch.splash.get().isFinishing());
            assertTrue(AppState.catalog.isOpen() && AppState.userData.isOpen());
            assertEquals(110, new androidx.ql0(main).a.getInt("VERSION", 0));
            assertEquals(4, new androidx.ql0(main).a.getInt("VERSION_user", 0));
            View root = main.getWindow().getDecorView();
            // Draws the decor view off screen into an ARGB bitmap the size of the window; PNG
            // ignores the quality value of 100.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            new File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // Stops the server even when an assertion fails.
            DataServer.stop();
        }
    }

    @Test
    public void holdersReadTheirKeysThroughGson() {
        Gson gson = new Gson();
        // Each JSON key differs from the field read back (santos to liturgias, has_extra to extra,
        // url_logo to urlLogo, User-Agent to userAgent), so the classes must map those names for
        // these checks to pass.
        assertEquals("Sao Jose", gson.fromJson("{\"santos\":[{\"titulo\":\"Sao Jose\"}]}",
                Liturgy.class).liturgias.get(0).titulo);
        assertTrue(gson.fromJson("{\"has_extra\":true}", Country.class).extra);
        Radio radio = gson.fromJson("{\"streams\":[{\"headers\":{\"User-Agent\":\"ua\"}}],"
                + "\"url_logo\":\"l\"}", Radio.class);
        assertEquals("ua", radio.streams.get(0).headers.userAgent);
        assertEquals("l", radio.urlLogo);
    }
}
