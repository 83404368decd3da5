/*
 * Tests the station search screen and the playlist screen, each reached from the main screen after
 * Launch.start. Searches report through refreshLayout. Helpers therefore advance the looper clock
 * past any delay, poll until refreshing ends and read the result ids in order. With no query the
 * ids come as 4, 2, 3, 1; Ipê is id 4 and Sabiá FM id 1.
 */
package appradio.pro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.AppState;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.ui.player.PlayActivity;
import appradio.pro.ui.playlist.PlaylistActivity;
import appradio.pro.ui.search.SearchActivity;
import appradio.pro.utils.objects.Radios;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    // PlayActivity's search item, then the SearchActivity it opened, its first search done.
    private static ActivityController<SearchActivity> open() {
        PlayActivity play = Launch.start().get();
        shadowOf(play).clickMenuItem(R.id.action_search);
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(play).getNextStartedActivity()).setup();
        // searchView is set once the menu exists, and refreshing ends when the first search has
        // delivered; both must hold before a query can be typed.
        Launch.idle(() -> c.get().searchView != null && !c.get().refreshLayout.isRefreshing());
        return c;
    }

    // Lets the delayed search start, then waits for its rows.
    private static String after(SearchActivity s, int ms) {
        // The ms of clock time let a delayed search come due before the wait for its result.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        Launch.idle(() -> !s.refreshLayout.isRefreshing());
        StringBuilder ids = new StringBuilder();
        for (Radios r : s.adapter.list) ids.append(r.id);
        return ids.toString();
    }

    private static void click(RecyclerView list, int position) {
        // A RecyclerView here has no view holders until measured and laid out; 480 × 800 gives the
        // rows room to be bound.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void searchMatchesNameOrKeywordsAndShowsTheHintWhenNothingIsFound() {
        ActivityController<SearchActivity> c = open();
        SearchActivity s = c.get();
        assertEquals("Brasil", s.getSupportActionBar().getTitle());
        // No query yet: all four ids in the default order.
        assertEquals("4231", after(s, 0));
        // a submit replaces the typing before it
        s.searchView.setQuery("nada", false);
        // After 400 ms only id 3 shows, so the unsubmitted "nada" never produced a result of its
        // own.
        s.searchView.setQuery("futebol", true);
        assertEquals("3", after(s, 400));
        assertEquals(View.GONE, s.findViewById(R.id.text_hint).getVisibility());
        // A new search intent fills the query box and runs it; "xyz" matches nothing, so the hint
        // shows.
        c.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "xyz"));
        assertEquals("xyz", s.searchView.getQuery().toString());
        assertEquals("", after(s, 400));
        assertEquals(View.VISIBLE, s.findViewById(R.id.text_hint).getVisibility());
        s.onBackPressed();
        assertTrue(s.isFinishing());
    }

    @Test
    public void theOrderChoiceReordersTheResults() {
        SearchActivity s = open().get();
        Toolbar toolbar = s.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_filter).isVisible());
        shadowOf(s).clickMenuItem(R.id.action_filter);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = d.getListView();
        assertEquals(0, items.getCheckedItemPosition());
        // Choosing option 1 closes the dialog and reorders the same results to 1, 4, 3, 2.
        items.performItemClick(null, 1, 1);
        assertFalse(d.isShowing());
        assertEquals("1432", after(s, 0));
    }

    @Test
    public void aTappedResultOpensThePlayerWithItsId() {
        SearchActivity s = open().get();
        // Position 1 holds id 2 in the order 4231, and the player intent carries it as ID.
        click(s.recyclerView, 1);
        Intent play = shadowOf(s).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("ID", 0));
    }

    @Test
    public void anOvertakenSearchDeliversNothing() {
        SearchActivity s = open().get();
        int[] changes = {0};
        s.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // "xyz" is overtaken by "fm"; both threads are awaited so no late result can arrive after
        // the checks.
        s.search("xyz");
        Thread first = s.searchThread;
        s.search("fm");
        Launch.idle(() -> !first.isAlive() && !s.searchThread.isAlive());
        assertEquals("1", after(s, 0));
        // A single change notification and a hidden hint show that the empty "xyz" result was
        // dropped, not shown and then replaced.
        assertEquals(1, changes[0]);
        assertEquals(View.GONE, s.findViewById(R.id.text_hint).getVisibility());
    }

    @Test
    public void theMiniBarShowsWhatPlaysAndItsButtonStopsAndStartsIt() {
        SearchActivity s = open().get();
        // Playing through the shared player, not the list, still updates the mini bar with the
        // station name.
        AppState.player.play(s.adapter.list.get(0));
        Launch.idle(() -> AppState.player.isPlaying());
        assertEquals("Rádio Ipê Gospel", ((TextView) s.findViewById(R.id.player_txt2)).getText().toString());
        s.findViewById(R.id.player_bt).performClick();
        assertFalse(AppState.player.isPlaying());
        s.findViewById(R.id.player_bt).performClick();
        Launch.idle(() -> AppState.player.isPlaying());
    }

    @Test
    public void thePlaylistPlaysTheTappedStationAndBackStopsIt() {
        PlayActivity play = Launch.start().get();
        ((NavigationView) play.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_playlist, 0);
        ActivityController<PlaylistActivity> c = Robolectric.buildActivity(PlaylistActivity.class,
                shadowOf(play).getNextStartedActivity()).setup();
        PlaylistActivity p = c.get();
        assertEquals(3, ((GridLayoutManager) p.recyclerView.getLayoutManager()).getSpanCount());
        // Landscape doubles the grid from 3 to 6 columns, read on the same screen object after the
        // change.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        assertEquals(6, ((GridLayoutManager) p.recyclerView.getLayoutManager()).getSpanCount());
        // Row 3 of the playlist is Sabiá FM, id 1, whose name also becomes the title.
        click(p.recyclerView, 3);
        Launch.idle(() -> AppState.player.isPlaying());
        assertEquals("1", AppState.player.radio.id);
        assertEquals("Rádio Sabiá FM", p.getSupportActionBar().getTitle());
        // Leaving the playlist stops the playback it started.
        p.onBackPressed();
        assertFalse(AppState.player.isPlaying());
        assertTrue(p.isFinishing());
    }
}
