/*
 * Builds a tabbed sports screen on PlayerBarActivity: a competitions tab followed by seven day
 * tabs starting today. Each tab is a fragment that receives the activity's intent extras plus an
 * "ID" saying which tab it is. Fragments and titles are added in pairs to the pager adapter, then
 * TabLayout is bound to the ViewPager in scrollable mode. The inherited player bar views are
 * looked up at the end of onCreate, and the toolbar setup is repeated on configuration changes.
 */
package appradio.pro.ui.sport;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.CompetitionsFragment;
import androidx.fragment.app.Fragment;
import androidx.GamesFragment;
import androidx.PlayerBarActivity;
import androidx.SportsPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import appradio.pro.R;

import com.google.android.material.tabs.TabLayout;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class SportsActivity extends PlayerBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager viewPager = findViewById(R.id.pager);
        SportsPagerAdapter viewPagerAdapter = new SportsPagerAdapter(getSupportFragmentManager());
        Fragment frag = createTabFragment(-1);
        String title = getString(R.string.action_competition);
        // Fragments go into a_6 and titles into b_2 together, so their indexes stay aligned; index
        // 0 is the competitions tab with ID -1.
        viewPagerAdapter.a_6.add(frag);
        viewPagerAdapter.b_2.add(title);
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Tab 0 is titled today; each later tab takes the next name from getWeekdays(), indexed 1
        // (Sunday) to 7 (Saturday). If today is Friday (6): tab 0 is today and dayOfWeek moves to
        // 7, so tab 1 is Saturday; it then passes 7 and wraps to 1, so tab 2 is Sunday.
        for (int position = 0; position < 7; position++) {
            frag = createTabFragment(position);
            title = position == 0 ? getString(R.string.string_today)
                    : new DateFormatSymbols(Locale.getDefault()).getWeekdays()[dayOfWeek];
            viewPagerAdapter.a_6.add(frag);
            viewPagerAdapter.b_2.add(title);
            dayOfWeek++;
            if (dayOfWeek > 7) {
                dayOfWeek = 1;
            }
        }
        viewPager.setAdapter(viewPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Inherited player bar fields, looked up after setContentView so the views exist.
        playButton = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.player_txt2);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Only the refresh item is turned visible for this screen.
        menu.findItem(R.id.action_refresh).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * -1 yields the competitions fragment; any other value, here the day offsets 0 to 6, yields a
     * GamesFragment.
     */
    public final Fragment createTabFragment(int position) {
        Fragment fragment;
        if (position == -1) {
            fragment = new CompetitionsFragment();
        } else {
            fragment = new GamesFragment();
        }
        // Copies the activity's intent so its own extras stay untouched, adds ID, and hands the
        // resulting bundle to the fragment as its arguments.
        fragment.setArguments(new Intent(getIntent()).putExtra("ID", position).getExtras());
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home acts as back, and super still runs afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Routes back through the dispatcher, so registered callbacks get the event first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the toolbar title appearance and reattaches the toolbar as the action bar with
        // the up arrow, matching onCreate.
        super.onConfigurationChanged(newConfig);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
