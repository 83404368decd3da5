/*
 * Tests the sleep timer screen, opened from the drawer while a station plays. Start button and
 * timer text are read through SleepActivity's static fields, so helpers need no instance. A second
 * SleepActivity built mid-countdown shows and ends the same timer, so the countdown and its saved
 * state in prefs outlast the screen that started it. The looper clock moves time, so half an hour
 * passes at once.
 */
package appradio.pro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.AppState;

import appradio.pro.ui.player.PlayActivity;
import appradio.pro.ui.sleep.SleepActivity;
import appradio.pro.utils.objects.Radios;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import net.sqlcipher.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SleepTest {

    // From the app's start, a radio playing, the sleep screen opened from the drawer.
    private static SleepActivity open() {
        PlayActivity play = Launch.start().get();
        // The first catalog row is played directly, so the test does not depend on the catalog
        // pages.
        Cursor c = AppState.catalog.rawQuery("SELECT * FROM radios_brasil", null);
        c.moveToFirst();
        AppState.player.play(new Radios(c));
        c.close();
        Launch.idle(AppState.player::isPlaying);
        ((NavigationView) play.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sleep, 0);
        Intent intent = shadowOf(play).getNextStartedActivity();
        return Robolectric.buildActivity(SleepActivity.class, intent).setup().get();
    }

    private static void idleFor(Duration d) {
        shadowOf(getMainLooper()).idleFor(d);
    }

    private static String text() {
        return SleepActivity.timerText.getText().toString();
    }

    private static String button() {
        return SleepActivity.startButton.getText().toString();
    }

    @Test
    public void presetRunsToItsEndAndStopsThePlayer() {
        SleepActivity s = open();
        // Entry 1 is thirty minutes: one second in, the display reads 00:29:59.
        s.durationSpinner.setSelection(1);
        SleepActivity.startButton.performClick();
        idleFor(Duration.ofSeconds(1));
        assertEquals("00:29:59", text());
        assertEquals(s.getString(R.string.action_stop), button());
        assertFalse(s.durationSpinner.isEnabled());
        // Both the chosen entry and the running flag are saved.
        assertEquals(1, s.prefs.a.getInt("sleep_spinner", 0));
        assertTrue(s.prefs.a.getBoolean("sleep_actived", false));
        s = Robolectric.buildActivity(SleepActivity.class).setup().get(); // as after a rotation
        // The second screen sees the countdown end: the player stops, the display reads zero, and
        // spinner and flag go back to position 0 and false.
        idleFor(Duration.ofMinutes(30));
        assertFalse(AppState.player.isPlaying());
        assertEquals("00:00:00", text());
        assertEquals(s.getString(R.string.action_init), button());
        assertTrue(s.durationSpinner.isEnabled());
        assertEquals(0, s.durationSpinner.getSelectedItemPosition());
        assertFalse(s.prefs.a.getBoolean("sleep_actived", true));
    }

    @Test
    public void reopenedScreenShowsTheTimerAndStopsItEarly() {
        open();
        // Starts with the spinner's current entry; a second later the reopened screen shows Stop
        // and a disabled spinner.
        SleepActivity.startButton.performClick();
        idleFor(Duration.ofSeconds(1));
        SleepActivity s = Robolectric.buildActivity(SleepActivity.class).setup().get();
        assertEquals(s.getString(R.string.action_stop), button());
        assertFalse(s.durationSpinner.isEnabled());
        // Stop on the new screen ends the countdown early and resets the same state a finished
        // countdown does.
        SleepActivity.startButton.performClick();
        idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:00", text());
        assertEquals(s.getString(R.string.action_init), button());
        assertTrue(s.durationSpinner.isEnabled());
        assertFalse(s.prefs.a.getBoolean("sleep_actived", true));
    }

    @Test
    public void lastEntryStartsThePickedMinutes() {
        SleepActivity s = open();
        // Entry 5 asks for the minutes in a dialog instead of starting at once.
        s.durationSpinner.setSelection(5);
        SleepActivity.startButton.performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup picker = d.findViewById(R.id.numberPicker);
        // The picker's third child is tapped before OK, after which the countdown starts from
        // 00:31:00.
        picker.getChildAt(2).performClick();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(Duration.ZERO);
        assertEquals("00:31:00", text());
        assertEquals(s.getString(R.string.action_stop), button());
    }
}
