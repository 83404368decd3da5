/*
 * Drives the app's main player screen from the launch sequence in Launch onward and checks what
 * each control and menu item does to the shared player in AppState. Most tests begin with start(),
 * which waits until the options menu exists. Many then call play(), which taps a catalog row and
 * returns the new PlayActivity that replaces the tapped one. Player, favourites database and
 * dialogs are global, so assertions read AppState and ShadowDialog as well as the screen.
 * Launch.idle polls for a condition, while select() and the volume steps advance the looper clock
 * by fixed amounts.
 */
package appradio.pro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.AppState;
import androidx.RadioAdapter;
import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.ui.player.PlayActivity;
import appradio.pro.ui.playlist.PlaylistActivity;
import appradio.pro.ui.sleep.SleepActivity;
import appradio.pro.ui.sport.SportsActivity;
import appradio.pro.ui.video.VideoActivity;
import appradio.pro.utils.objects.Radios;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    // From the app's start: the main screen, its menu made.
    private static PlayActivity start() {
        PlayActivity main = Launch.start().get();
        // favoriteItem is set only once the options menu has been built, so waiting on it keeps
        // later select() calls from looking up items in a missing menu.
        Launch.idle(() -> main.favoriteItem != null);
        return main;
    }

    // Taps row of the catalog page (by name: 0 Ipê, 1 Maré Alta (video), 2 Pampa Sul, 3 Sabiá FM)
    // and waits for the player screen that opens to play it.
    private static PlayActivity play(PlayActivity main, int row) {
        // The first page holds four stations only after the catalog load ends; tapping earlier
        // would index an empty list.
        RadioAdapter adapter = main.pagerAdapter.radios.adapter;
        Launch.idle(() -> adapter.getItemCount() == 4);
        adapter.listener.onClick(adapter.list.get(row));
        // The tap's intent goes back to the same screen through onNewIntent, as for an already
        // running activity. The screen then finishes and starts another PlayActivity, which is
        // built from the second started intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        main.onNewIntent(intent);
        assertTrue(main.isFinishing());
        PlayActivity next = Robolectric.buildActivity(PlayActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Returns only when the player plays and the new screen holds the radio, so callers can
        // read title and stream at once.
        Launch.idle(() -> AppState.player.isPlaying() && next.radio != null);
        return next;
    }

    private static boolean playing(PlayActivity a) {
        // The play button shows the stop icon while a stream plays, so the drawable's source
        // resource gives the button's state without asking the player.
        return shadowOf(a.playButton.getDrawable()).getCreatedFromResId() == R.drawable.bt_stop;
    }

    private static void select(PlayActivity a, int id) {
        // Calls the handler directly with the real menu item, then runs 200 ms of looper time so
        // delayed work posted by the item has run before the caller asserts.
        a.onOptionsItemSelected(shadowOf(a).getOptionsMenu().findItem(id));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void tappedRadioPlaysAndTheBarStopsStartsReloadsAndCloses() {
        // Row 3 is Sabiá FM; title and stream are read back from the screen and the shared player,
        // not from the intent.
        PlayActivity a = play(start(), 3);
        assertEquals("Rádio Sabiá FM", a.titleView.getText().toString());
        assertEquals("https://stream.example.com/sabiafm.mp3", AppState.player.radio.streaming);
        assertTrue(playing(a));
        a.playButton.performClick();
        assertFalse(AppState.player.isPlaying() || playing(a));
        // Starting again shows the spinner at once, before the prepared stream turns the icon back
        // to stop.
        a.playButton.performClick();
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        Launch.idle(() -> playing(a));
        // Reload must leave playback on, while close stops it and finishes the screen.
        select(a, R.id.action_reload);
        assertTrue(AppState.player.isPlaying());
        select(a, R.id.action_close);
        assertFalse(AppState.player.isPlaying());
        assertTrue(a.isFinishing());
    }

    @Test
    public void volumeButtonsStepAndRepeatWhileHeld() {
        PlayActivity a = start();
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5 makes one tap give 6 and leaves room for the held button to step down.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        a.findViewById(R.id.bt_volume_up).performClick();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        View down = a.findViewById(R.id.bt_volume_down);
        // Held for 100 ms of looper time, then released; from 6 the volume ends at 3, so the hold
        // gave three steps down in all and the 200 ms after release added none.
        down.setPressed(true);
        down.performLongClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        down.setPressed(false);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void favouritesAreAddedSortedRemovedAndKept() {
        PlayActivity a = play(start(), 0);
        // Ipê (row 0) is added first, then Sabiá FM from the next screen; the default sort puts
        // Ipê first.
        select(a, R.id.action_favorite);
        assertTrue(a.favoriteItem.isChecked());
        a = play(a, 3);
        select(a, R.id.action_favorite);
        RadioAdapter adapter = a.pagerAdapter.favorites.adapter;
        assertEquals("Rádio Ipê Gospel", adapter.list.get(0).name);
        // Page 1 is the favourites list; while it shows, the sort item is visible and the
        // favourite item is hidden.
        a.viewPager.setCurrentItem(1);
        RecyclerView rows = a.pagerAdapter.favorites.getView().findViewById(R.id.list_view);
        Launch.idle(() -> rows.getChildCount() == 2);
        assertEquals("Rádio Ipê Gospel", ((TextView) rows.getChildAt(0)).getText().toString());
        assertTrue(a.sortItem.isVisible() && !a.favoriteItem.isVisible());
        select(a, R.id.action_sort);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The sort dialog marks option 0 as current; choosing 1 stores it, reorders the same
        // adapter so Sabiá FM comes first, and closes the dialog.
        assertEquals(0, d.getListView().getCheckedItemPosition());
        shadowOf(d.getListView()).performItemClick(1);
        assertEquals(1, a.pagerAdapter.favorites.sortOption);
        assertEquals("Rádio Sabiá FM", adapter.list.get(0).name);
        assertFalse(d.isShowing());
        // A fresh start reads favourites back, so both entries outlive the screens that added
        // them.
        a = start();
        a.viewPager.setCurrentItem(1);
        assertEquals(2, a.pagerAdapter.favorites.adapter.getItemCount());
        a = play(a, 0);
        assertTrue(a.favoriteItem.isChecked());
        // Unmarking Ipê leaves exactly one row in the favorites table.
        select(a, R.id.action_favorite);
        assertFalse(a.favoriteItem.isChecked());
        assertEquals(1, AppState.userData.rawQuery("SELECT id FROM favorites", null).getCount());
        // A round trip through toString and toResult must keep the quotes and backslash in the
        // name unchanged.
        assertEquals("A \"B\" \\", Radios.toResult(new Radios().setName("A \"B\" \\").toString()).name);
    }

    @Test
    public void shareSendsThePlayingRadio() {
        PlayActivity a = play(start(), 2);
        select(a, R.id.action_share);
        // Sharing starts a chooser, and the text sits in the intent it wraps.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Playing: Rádio Pampa Sul\n"));
    }

    @Test
    public void contactsListTheSetOnesAndOpenThem() {
        PlayActivity a = play(start(), 3);
        // The contact button switches the pager to page 2, where the contacts list has five rows,
        // row 1 being the phone.
        a.findViewById(R.id.bt_contact).performClick();
        assertEquals(2, a.viewPager.getCurrentItem());
        ListView list = (ListView) a.pagerAdapter.contacts.getView();
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Phone: (31) 3333-0001", list.getAdapter().getItem(1));
        shadowOf(list).performItemClick(1);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is URI-encoded, so it is decoded before comparing.
        assertEquals("tel:(31) 3333-0001", Uri.decode(dial.getData().toString()));
    }

    @Test
    public void detailsShowTheRadio() {
        View v = play(start(), 2).pagerAdapter.details.getView();
        assertEquals("Rádio Pampa Sul", ((TextView) v.findViewById(R.id.name)).getText().toString());
        assertEquals("Porto Alegre - RS", ((TextView) v.findViewById(R.id.city)).getText().toString());
        assertEquals("Esportes", ((TextView) v.findViewById(R.id.segment)).getText().toString());
    }

    @Test
    public void videoStopsTheRadioAndItPlaysAgainAfter() {
        // Row 1 is the station with a video link.
        PlayActivity a = play(start(), 1);
        a.findViewById(R.id.bt_video).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("https://video.example.com/marealta.mp4", intent.getStringExtra("LINK"));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // Building the video screen is enough to stop the radio.
        assertFalse(AppState.player.isPlaying());
        VideoView view = (VideoView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        // Completion is fired by hand through the shadow's listener. The video screen answers with
        // RESULT_OK, and passing that result back to the player screen resumes playback.
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
        Launch.idle(AppState.player::isPlaying);
    }

    @Test
    public void testItemsSayTheyAreUnderTest() {
        PlayActivity a = start();
        // Each of these three items only shows the same toast.
        for (int id : new int[]{R.id.action_remove, R.id.action_car, R.id.action_settings}) {
            select(a, id);
            assertEquals("Under test", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void castButtonsAreSetWithoutSession() {
        PlayActivity a = start();
        assertEquals(R.id.action_cast, a.a_13.a.getItemId());
        assertFalse(a.a_13.a());
        // The pause and resume cycle must run with no cast session. The sleep screen, once the
        // looper runs, gets its own controller on the same menu item id.
        a.onPause();
        a.onResume();
        SleepActivity s = Robolectric.buildActivity(SleepActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.action_cast, s.castController.a.getItemId());
    }

    @Test
    public void drawerOpensTheOtherScreens() {
        PlayActivity a = start();
        NavigationView nav = a.findViewById(R.id.nav_view);
        Class<?>[] screens = {PlaylistActivity.class, SportsActivity.class, SleepActivity.class};
        int[] items = {R.id.nav_playlist, R.id.nav_sports, R.id.nav_sleep};
        for (int i = 0; i < 3; i++) {
            // The drawer items' intents are taken one by one, in the order the items were
            // performed.
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withNoRadioLoadedTheItemsSayWhy() {
        PlayActivity a = start();
        // With no radio yet, favourite and video answer with error_available and share answers
        // with wait.
        assertNull(a.radio);
        select(a, R.id.action_favorite);
        assertEquals(a.getString(R.string.error_available), ShadowToast.getTextOfLatestToast());
        select(a, R.id.action_share);
        assertEquals(a.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.bt_video).performClick();
        assertEquals(a.getString(R.string.error_available), ShadowToast.getTextOfLatestToast());
        // Sabiá FM has no video, so the button keeps the error and starts nothing.
        a = play(a, 3);
        a.findViewById(R.id.bt_video).performClick();
        assertEquals(a.getString(R.string.error_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void mediaErrorAsksToRetryOnlyWithANetwork() {
        PlayActivity a = play(start(), 0);
        // Fires the player's error listener as a failing stream would; playback and icon stop and
        // a dialog asks to retry.
        shadowOf(AppState.player.player).invokeErrorListener(1, 0);
        assertFalse(AppState.player.isPlaying() || playing(a));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.alert_media_error),
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // The positive button retries, and playback resumes.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle(() -> playing(a));
        // Clears the dialog record so the later null check sees only dialogs shown after this
        // point.
        ShadowDialog.reset();
        ConnectivityManager connectivity = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the same error stops playback but shows no dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(AppState.player.player).invokeErrorListener(1, 0);
        assertFalse(playing(a));
        assertNull(ShadowDialog.getLatestDialog());
        // A stream that can't be opened: the bar, then the dialog's OK, end with no spinner.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The saved network is back, and the stream's data source now throws IOException when set,
        // so the bar's play fails at once.
        ShadowMediaPlayer.addException(DataSource.toDataSource(AppState.player.radio.streaming), new IOException());
        a.playButton.performClick();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }
}
