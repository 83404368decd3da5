/*
 * Robolectric tests of how the app starts through its splash screen. One test blocks the catalog
 * copy and checks the storage error dialog, whose OK button finishes the splash without starting
 * another screen. The other runs Launch.start twice and checks that a favourite saved between the
 * two runs is still there.
 */
package appradio.pro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.AppState;

import appradio.pro.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void storageErrorShowsTheDialogWhoseOkClosesTheSplash() {
        // A folder where the catalog goes: the copy fails.
        RuntimeEnvironment.getApplication().getDatabasePath("leanback.db").mkdirs();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits through Launch.idle until some dialog has been shown, so the cast below reads a
        // dialog rather than null.
        Launch.idle(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.error_storage),
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Moves three seconds of main-looper time forward so work posted by the click, delayed or
        // not, runs before isFinishing is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // No next activity means OK closed the splash instead of moving on to another screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void secondStartKeepsTheFavourites() {
        Launch.start();
        ContentValues favourite = new ContentValues();
        favourite.put("id", 1);
        // The row is written between the two starts, straight into the user database that AppState
        // holds.
        AppState.userData.insert("favorites", null, favourite);
        Launch.start();
        // A count of 1 shows that the row written after the first start survived the second.
        assertEquals(1, AppState.userData.rawQuery("SELECT id FROM favorites", null).getCount());
    }
}
