/*
 * Tests the sports screens against JSON files each test writes under a temporary folder.
 * DataServer is started on that folder before each test, its returned string set as the
 * appradio.server system property, and both are undone afterwards. Helpers open the screen the app
 * started last, tap list rows once laid out, fire the pull-to-refresh listener and run a
 * three-step search. Waits poll through idle(), which also moves the looper clock. Several tests
 * also delete or leave out a file and check the empty list and hint that follow.
 */
package appradio.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.CompetitionsFragment;
import androidx.GamesFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.SportsPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import appradio.pro.ui.score.TableActivity;
import appradio.pro.ui.sport.CompActivity;
import appradio.pro.ui.sport.SportInfoActivity;
import appradio.pro.ui.sport.SportsActivity;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SportsTest {
    /**
     * Game 7 is live with info "AO VIVO 2x1", which the screens show as 2x1; game 8 is not live.
     */
    static final String ALPHA = game(7, "Alpha", "Beta", "AO VIVO 2x1", true), GAMMA = game(8, "Gamma", "Delta", "20:00", false);
    /**
     * One day's games: two items whose extras hold the game objects.
     */
    static final String DAY = "{'items':[{'id':7,'extras':" + ALPHA + "},{'id':8,'extras':" + GAMMA + "}]}";
    /**
     * Two match entries; only the first names a table file, which the standings test serves.
     */
    static final String ENTRIES = items("{'title':'Table A','extra':'table/1.json'}", "{'title':'Scorers'}");

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void serve() throws Exception {
        System.setProperty("appradio.server", DataServer.start(dir.getRoot(), 0));
    }

    @After
    public void stop() {
        DataServer.stop();
        System.clearProperty("appradio.server");
    }

    void put(String path, String json) throws Exception {
        File file = new File(dir.getRoot(), path);
        file.getParentFile().mkdirs();
        // Every single quote becomes a double quote, so test data can't hold apostrophes.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes());
    }

    static String game(int id, String home, String away, String info, boolean live) {
        // live is written as a quoted string, not a JSON boolean.
        return "{'id':" + id + ",'mandante':'" + home + "','visitante':'" + away + "','info':'" + info + "','live':'" + live
                + "','competicao':'Cup','logo_mandante':'h.png','logo_visitante':'a.png'}";
    }

    static String items(String... items) {
        return "{'results':{'data':{'items':[" + String.join(",", items) + "]}}}";
    }

    static String team(String name, int points) {
        // Games 3, wins 2 and goal difference 3 are fixed for every team; only name and points
        // vary.
        return "{'nome_popular':'" + name + "','pontos':" + points + ",'jogos':3,'vitorias':2,'saldo_gols':3}";
    }

    static Calendar day(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    static String games(int days) {
        // Locale.US keeps the date digits ASCII whatever the default locale; games(0) names
        // today's file and games(1) tomorrow's.
        return "games/" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day(days).getTime()) + ".json";
    }

    // Runs the looper, the clock moving (layout, menus)
    static void idle(BooleanSupplier done) {
        Launch.idle(() -> {
            // Each poll moves the clock by 20 ms so delayed layout and menu work comes due, which
            // a plain idle alone would leave waiting.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        });
    }

    // The screen the app started last
    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        // The class is checked before building, so a wrong screen fails here rather than later.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    // Taps a row of the list in root
    static void tap(View root, int row) {
        RecyclerView list = root.findViewById(R.id.list_view);
        // Rows exist only after layout, so this waits until the wanted row is a child.
        idle(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
    }

    static void swipe(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field; calling it does what a swipe
        // would, which setRefreshing(true) does not.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle(() -> !swipe.isRefreshing());
    }

    // Searches text (one row left), then "zzz" (none: the hint), then "" (all)
    static void search(Activity a, int toolbar, RecyclerView.Adapter<?> adapter, String text, View hint) {
        Toolbar bar = a.findViewById(toolbar);
        // The toolbar menu may not be inflated yet right after setup.
        idle(() -> bar.getMenu().findItem(R.id.action_search) != null);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.action_search).getActionView();
        // The full count is taken before filtering so that clearing the query can be checked
        // against it.
        int all = adapter.getItemCount();
        // Submit is false: filtering must follow typing alone.
        search.setQuery(text, false);
        idle(() -> adapter.getItemCount() == 1);
        search.setQuery("zzz", false);
        idle(() -> adapter.getItemCount() == 0 && hint.getVisibility() == View.VISIBLE);
        search.setQuery("", false);
        idle(() -> adapter.getItemCount() == all && hint.getVisibility() == View.GONE);
    }

    // The app's start, then the drawer's sports item
    static SportsActivity sports() {
        NavigationView drawer = Launch.start().get().findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_sports, 0);
        return open(SportsActivity.class).get();
    }

    static <T> T page(SportsActivity s, int position) {
        // Unchecked cast to whatever page type the caller assigns.
        return (T) ((SportsPagerAdapter) ((ViewPager) s.findViewById(R.id.pager)).getAdapter()).a_6.get(position);
    }

    // A tap on a game of today's tab
    static SportInfoActivity info(SportsActivity s, int row) {
        GamesFragment today = page(s, 1);
        // Today is page 1; its two games must load before a row can be tapped.
        idle(() -> today.adapter.getItemCount() == 2);
        tap(today.getView(), row);
        return open(SportInfoActivity.class).get();
    }

    @Test
    public void tabsListCompetitionsAndEachDaysGames() throws Exception {
        put("competitions.json", items("{'title':'League'}", "{'title':'Cup'}"));
        put(games(0), DAY);
        put(games(1), DAY.replace("Alpha", "Omega"));
        SportsActivity s = sports();
        TabLayout tabs = s.findViewById(R.id.tabs);
        // One competitions tab, today, then six more days: tab i from 1 on is day i − 1 ahead, so
        // tab 7 names the weekday six days away.
        assertEquals(8, tabs.getTabCount());
        assertEquals(s.getString(R.string.action_competition), tabs.getTabAt(0).getText());
        assertEquals(s.getString(R.string.string_today), tabs.getTabAt(1).getText());
        assertEquals(new DateFormatSymbols().getWeekdays()[day(6).get(Calendar.DAY_OF_WEEK)], tabs.getTabAt(7).getText());
        CompetitionsFragment competitions = page(s, 0);
        GamesFragment today = page(s, 1);
        idle(() -> competitions.adapter.getItemCount() == 2 && today.adapter.getItemCount() == 2);
        // Game 7's "AO VIVO 2x1" becomes a live flag and the info 2x1.
        assertTrue(today.adapter.b.get(0).live);
        assertEquals("2x1", today.adapter.b.get(0).info);
        // Refresh re-reads the competitions file, which now has a third entry.
        put("competitions.json", items("{'title':'League'}", "{'title':'Cup'}", "{'title':'Open'}"));
        shadowOf(s).clickMenuItem(R.id.action_refresh);
        idle(() -> competitions.adapter.getItemCount() == 3);
        ((ViewPager) s.findViewById(R.id.pager)).setCurrentItem(2);
        GamesFragment tomorrow = page(s, 2);
        // The tomorrow page's adapter stays null until the page is shown, so that is awaited too;
        // its file has Alpha renamed Omega.
        idle(() -> tomorrow.adapter != null && tomorrow.adapter.getItemCount() == 2);
        assertEquals("Omega", tomorrow.adapter.b.get(0).mandante);
    }

    @Test
    public void competitionGamesNarrowOpenAndFail() throws Exception {
        put("competitions.json", items("{'id':4,'title':'League'}", "{'id':5,'title':'Cup'}"));
        put("competition/4Lmpzb24=", items(ALPHA, GAMMA));
        CompetitionsFragment competitions = page(sports(), 0);
        idle(() -> competitions.adapter.getItemCount() == 2);
        tap(competitions.getView(), 0);
        CompActivity c = open(CompActivity.class).get();
        assertEquals("League", c.getTitle());
        idle(() -> c.adapter.getItemCount() == 2);
        // CompActivity's search sits in the default action bar, hence appcompat's id; "GAM" leaves
        // only Gamma.
        search(c, androidx.appcompat.R.id.action_bar, c.adapter, "GAM", c.hintView);
        // Once the search is cleared, row 1 is Gamma again.
        tap(c.getWindow().getDecorView(), 1);
        assertEquals("Gamma", open(SportInfoActivity.class).get().sport.mandante);

        // With the games file gone, a refresh ends empty with the hint shown.
        new File(dir.getRoot(), "competition/4Lmpzb24=").delete();
        swipe(c.refreshLayout);
        assertEquals(View.VISIBLE, c.hintView.getVisibility());
        assertEquals(0, c.adapter.getItemCount());
    }

    @Test
    public void matchShowsTeamsEntriesSharesAndFails() throws Exception {
        put(games(0), DAY);
        put("match/7Lmpzb24=", ENTRIES);
        SportsActivity s = sports();
        SportInfoActivity m = info(s, 0);
        // Header fields come from game 7's extras: competition, 2x1, live badge, and both team
        // names in the title.
        assertEquals("Cup", ((TextView) m.findViewById(R.id.competition)).getText());
        assertEquals("2x1", ((TextView) m.findViewById(R.id.timer)).getText());
        assertEquals(View.VISIBLE, m.findViewById(R.id.live).getVisibility());
        assertEquals("Alpha x Beta", ((CollapsingToolbarLayout) m.findViewById(R.id.toolbar_layout)).getTitle());
        assertNotNull(((ImageView) m.findViewById(R.id.image1)).getDrawable());
        idle(() -> m.adapter.getItemCount() == 2);
        // the expanded header shows below the toolbar
        assertTrue(m.findViewById(R.id.image1).getTop() >= m.findViewById(R.id.toolbar).getBottom());
        // "scor" leaves only the Scorers entry.
        search(m, R.id.toolbar, m.adapter, "scor", m.hintView);

        shadowOf(m).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(m).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(m.getString(R.string.string_share, "Alpha", "Beta"), share.getStringExtra(Intent.EXTRA_TEXT));

        // Game 8 has no entries file, so its screen ends empty with the hint, and it shows no live
        // badge.
        SportInfoActivity other = info(s, 1);
        assertEquals(View.GONE, other.findViewById(R.id.live).getVisibility());
        idle(() -> other.hintView.getVisibility() == View.VISIBLE);
        assertEquals(0, other.adapter.getItemCount());
    }

    @Test
    public void standingsJoinGroupsShowMoreInLandscapeNarrowAndFail() throws Exception {
        put(games(0), DAY);
        put("match/7Lmpzb24=", ENTRIES);
        // Two groups: Alpha and Beta in the first, Gamma alone in the second.
        put("table/1.json", "{'grupos':[{'classificacao':[" + team("Alpha", 9) + "," + team("Beta", 6)
                + "]},{'classificacao':[" + team("Gamma", 7) + "]}]}");
        SportInfoActivity m = info(sports(), 0);
        tap(m.getWindow().getDecorView(), 0);
        ActivityController<TableActivity> controller = open(TableActivity.class);
        TableActivity t = controller.get();
        assertEquals("Table A", t.getTitle());
        RecyclerView rows = t.findViewById(R.id.list_view);
        idle(() -> rows.getChildCount() == 3);
        // Groups are joined in file order, not ranked: Gamma, with 7 points, comes after Beta's 6.
        assertEquals("Gamma", t.adapter.b.get(2).nome_popular);
        assertEquals(View.GONE, t.findViewById(R.id.ln).getVisibility());
        String portrait = ((TextView) rows.getChildAt(0)).getText().toString();
        // Portrait rows end with the points.
        assertTrue(portrait.contains("Alpha") && portrait.endsWith(" 9"));

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.VISIBLE, t.findViewById(R.id.ln).getVisibility());
        // Landscape shows the extra header row and appends games and wins, so Alpha's row becomes
        // its portrait text followed by "   3   2".
        idle(() -> ((TextView) rows.getChildAt(0)).getText().toString().startsWith(portrait + "   3   2"));

        search(t, R.id.toolbar, t.adapter, "gam", t.hintText);

        // Removing the table file makes the next refresh end with the hint and no rows.
        new File(dir.getRoot(), "table/1.json").delete();
        swipe(t.refreshLayout);
        assertEquals(View.VISIBLE, t.hintText.getVisibility());
        assertEquals(0, t.adapter.getItemCount());
    }
}
