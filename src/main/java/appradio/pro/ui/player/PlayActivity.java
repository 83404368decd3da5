/*
 * Runs the player screen: a tabbed pager whose adapter holds details, contacts, favorites and
 * radios pages, under a drawer toolbar, with volume, video, share, sort and reload controls.
 * onCreate builds the pager and views. onCreateOptionsMenu finds the favorite and sort items and
 * only then submits a RadioLoader to the single-thread executor. The page listener swaps those two
 * items by page index. The main-thread handler is shared by the repeating volume step and the
 * delayed favorite toggle, and onDestroy stops the executor.
 */
package appradio.pro.ui.player;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.AppState;
import androidx.ContactsPage;
import androidx.DetailsPage;
import androidx.DrawerActivity;
import androidx.ErrorDialogCancel;
import androidx.FavoritesOrderChoice;
import androidx.FavoritesPage;
import androidx.FavoriteToggle;
import androidx.Playback;
import androidx.PlayerListener;
import androidx.PlayerPagerAdapter;
import androidx.RadioLoader;
import androidx.RadiosPage;
import androidx.RetryPlay;
import androidx.rl0;
import androidx.SortDialogCancel;
import androidx.viewpager.widget.ViewPager;
import androidx.w80;
import androidx.xw0;

import appradio.pro.R;
import appradio.pro.service.media.MediaPlayerService;
import appradio.pro.ui.search.SearchActivity;
import appradio.pro.ui.video.VideoActivity;
import appradio.pro.utils.objects.Filter;
import appradio.pro.utils.objects.Radios;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PlayActivity extends DrawerActivity
        implements View.OnLongClickListener, PlayerListener {

    public static final int INITIAL_VALUE = 0;
    /**
     * Taken from the "ID" extra (0 when absent) and reset to 0 in onDestroy.
     */
    public int itemId;
    public Radios radio;
    public final rl0 dispatcher = new rl0();
    /**
     * One worker thread with an unbounded queue, so submitted loaders run one at a time in
     * submission order.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
            0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>());
    public PlayerPagerAdapter pagerAdapter;
    public AudioManager audioManager;
    public ViewPager viewPager;
    public Handler handler;
    public MenuItem favoriteItem;
    public MenuItem sortItem;

    /**
     * Moves the music stream by one step: -1 for bt_volume_down and +1 for any other id, so a
     * volume of 5 becomes 6 on bt_volume_up; FLAG_SHOW_UI brings up the system volume panel.
     */
    public final void adjustVolume(int viewId) {
        int flag = viewId == R.id.bt_volume_down ? -1 : 1;
        int initial = AudioManager.FLAG_SHOW_UI;
        int n = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, n + flag, initial);
    }

    /**
     * After the superclass handles the error, the retry dialog appears only when an active network
     * is available; offline, nothing more is shown.
     */
    @Override
    public void c(Exception e) {
        super.c(e);
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean hasNet = false;
        if (connManager != null) {
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            hasNet = activeNetwork != null && activeNetwork.isAvailable();
        }
        if (hasNet) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.alert_ops);
            alert.setMessage(R.string.alert_media_error);
            alert.setPositiveButton(android.R.string.ok, new RetryPlay(this));
            alert.setNegativeButton(android.R.string.cancel, ErrorDialogCancel.INSTANCE);
            alert.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the VideoActivity launch in onClick; on RESULT_OK the shared
        // player is restarted if it exists and is not already playing.
        if ((requestCode == 101) && (resultCode == RESULT_OK)) {
            Playback player = AppState.player;
            if ((player != null) && (!player.isPlaying())) {
                AppState.player.start();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.bt_contact:
                // Selects pager page index 2 directly.
                viewPager.setCurrentItem(2);
                break;
            case R.id.bt_video:
                // The toast is reached only when no radio is loaded or its link is null or empty;
                // a non-empty link breaks out earlier.
                if(radio != null && !(radio.video == null || radio.video.isEmpty())){
                    if (a_13.a()) {
                        if (a_13.a_2) a_13.b(false);
                        a_13.a.getActionView().performClick();
                    } else {
                        // Launched for a result with code 101, so returning from the video can
                        // resume audio in onActivityResult.
                        startActivityForResult(new Intent(PlayActivity.this, VideoActivity.class)
                                .putExtra("LINK", radio.video), 101);
                    }
                    break;
                }
                Toast.makeText(this, getString(R.string.error_available), Toast.LENGTH_SHORT).show();
                break;
            case R.id.bt_volume_down:
            case R.id.bt_volume_up:
                adjustVolume(view.getId());
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The drawer toggle and toolbar are set up again after a configuration change, and the
        // title is hidden again.
        setUpDrawer(R.id.toolbar, R.id.drawer_layout);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        itemId = getIntent().getIntExtra("ID", 0);
        setUpDrawer(R.id.toolbar, R.id.drawer_layout);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TabLayout tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.pager);
        // Keeps up to four pages on each side of the current one attached, so the pages are not
        // destroyed and recreated while swiping.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter = new PlayerPagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.details = new DetailsPage();
        pagerAdapter.contacts = new ContactsPage();
        pagerAdapter.favorites = new FavoritesPage();
        pagerAdapter.radios = new RadiosPage(this);
        viewPager.setAdapter(pagerAdapter);
        titleView = findViewById(R.id.txtMusic);
        progressBar = findViewById(R.id.progressBar);
        playButton = findViewById(R.id.bt_play);
        // Long presses on the volume buttons start the repeating step in onLongClick; short taps
        // go through onClick.
        findViewById(R.id.bt_volume_down).setOnLongClickListener(this);
        findViewById(R.id.bt_volume_up).setOnLongClickListener(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        handler = new Handler(getMainLooper());
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The menu items exist only after onCreateOptionsMenu, so earlier page changes are
                // ignored. Page index 1 shows sort and hides favorite, and every other page does
                // the opposite.
                if (favoriteItem == null) return;
                sortItem.setVisible(position == 1);
                favoriteItem.setVisible(position != 1);
            }

            @Override
            public void onPageScrollStateChanged(int value) {
            }
        };
        // register the listener on the pager's listener list
        viewPager.addOnPageChangeListener(pageListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_player, menu);
        favoriteItem = menu.findItem(R.id.action_favorite);
        sortItem = menu.findItem(R.id.action_sort);
        // Hidden at first; it appears only once the listener sees page 1 selected.
        sortItem.setVisible(false);
        a_13.a = CastButtonFactory.setUpMediaRouteButton(a_13.a_3.getApplicationContext(), menu, R.id.action_cast);
        // Submitted here, after the menu items are found. Each call of this method queues another
        // loader behind the previous one.
        executor.execute(new RadioLoader(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        try {
            // shutdownNow interrupts a running loader and drops queued ones. The catch lets
            // super.onDestroy run even if shutting down throws.
            itemId = 0;
            executor.shutdown();
            executor.shutdownNow();
            executor.purge();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onLongClick(final View view) {
        // repeat the volume step while the button stays pressed
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Ends the loop once the button is released. While it is held, the volume steps
                // immediately and then every 50 ms, about 20 steps per second.
                if (!view.isPressed()) {
                    handler.removeCallbacksAndMessages(this);
                    return;
                }
                adjustVolume(view.getId());
                handler.postDelayed(this, 50L);
            }
        }, 0);
        // Returning true consumes the long press.
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without extras are ignored. Otherwise the activity finishes and restarts itself
        // with the new intent and no animation, so onCreate reads the new "ID".
        if (intent.getExtras() == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_close:
                // Stops the shared player before closing the screen.
                AppState.player.stop();
                finish();
                break;
            case R.id.action_remove:
            case R.id.action_car:
            case R.id.action_settings:
                E(getString(R.string.test));
                break;
            case R.id.action_sort: {
                FavoritesPage sortPage = pagerAdapter.favorites;
                // Builds the dialog on the favorites page context, pre-checks that page's current
                // sortOption and passes the chosen index to FavoritesOrderChoice.
                AlertDialog.Builder builder = new AlertDialog.Builder(sortPage.requireContext());
                String title = sortPage.getString(R.string.action_sort);
                builder.setTitle(title);
                String[] sortOptions = sortPage.getResources().getStringArray(R.array.sort);
                int checkedOption = sortPage.sortOption;
                FavoritesOrderChoice sortListener = new FavoritesOrderChoice(sortPage);
                // single choice list of sort options
                builder.setSingleChoiceItems(sortOptions, checkedOption, sortListener);
                builder.setNegativeButton(sortPage.getString(R.string.cancel), SortDialogCancel.INSTANCE);
                builder.show();
                break;
            }
            case R.id.action_reload:
                // Reload is a stop followed by a start on the shared player.
                MediaPlayerService player1 = AppState.player;
                player1.stop();
                player1.start();
                break;
            case R.id.action_share:
                try {
                    // With no radio set, a wait message is shown instead of the share sheet.
                    if (radio == null) {
                        E(getString(R.string.wait)); break;
                    }
                    // The shared text joins the "playing" label, the radio name and a store link
                    // built from this package name.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name))
                                .putExtra(Intent.EXTRA_TEXT, getString(R.string.playing) + ": " +
                                        radio.name + "\n\nDownload Now: https://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(sendIntent, getString(R.string.action_share)));
                    } catch (Exception e) {
                        E(getString(R.string.error_available));
                        w80.j(getClass().getName(), e);
                    }
                break;
            case R.id.action_search:
                // Opens search filtered to the radios_brasil table with the DEFAULT filter type.
                startActivity(new Intent(this, SearchActivity.class).putExtra("CONTENT",
                        new Filter().setTable(AppState.Table.radios_brasil)
                                .setTitle(getString(R.string.brasil))
                                .setType(AppState.FilterType.DEFAULT)));
                break;
            case R.id.action_favorite: {
                if (radio == null) {
                    // Returning false here skips the superclass handler.
                    E(getString(R.string.error_available)); return false;
                }
                        // Clears all pending work on this handler, including a running volume
                        // repeat. Taps less than 100 ms apart therefore lead to a single FavoriteToggle run.
                        handler.removeCallbacksAndMessages(null);
                        // The toggle runs 100 ms after the last tap.
                        handler.postDelayed(new FavoriteToggle(this), 100);
                break;
                }
            default:
                break;
        }
        // Every case except favorite with no radio ends in the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (a_13 != null)
            a_13.d();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (a_13 != null)
            a_13.e();
    }

    @Override
    public void q(String title) {
        // After the superclass call, the title is shown in txtMusic. Setting it selected is what
        // lets a TextView with marquee ellipsizing scroll.
        super.q(title);
        titleView.setText(title);
        titleView.setSelected(true);
    }
}
