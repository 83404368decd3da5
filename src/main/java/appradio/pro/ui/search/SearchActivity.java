/*
 * Searches a radio list described by the Filter from the "CONTENT" extra and shows the results in
 * a RadioAdapter. Each search runs on its own Thread built around du0. onCreate starts one with a
 * null query, and search() starts one with the given text after interrupting any running thread
 * and calling callTracker.a(). Submitted and typed text is posted to a main-looper handler as
 * SubmittedSearch and TypedSearch runnables, with a delay. The sort dialog shows sortOrder as the
 * checked entry and passes choices to SearchOrderChoice.
 */
package appradio.pro.ui.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.AppState;
import androidx.CloseDialog;
import androidx.du0;
import androidx.hx0;
import androidx.PlayerBarActivity;
import androidx.RadioAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.rl0;
import androidx.SearchOrderChoice;
import androidx.SearchResultClick;
import androidx.SubmittedSearch;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.TypedSearch;

import appradio.pro.R;
import appradio.pro.utils.objects.Filter;

public class SearchActivity extends PlayerBarActivity {

    /**
     * Its a() is called before each new search thread starts and again in onDestroy.
     */
    public final rl0 callTracker = new rl0();

    /**
     * Set in onCreate before any other use, so search() and onDestroy can call isAlive() on it
     * without a null check.
     */
    public Thread searchThread;

    /**
     * Bound to the main looper so the delayed search runnables run on the UI thread.
     */
    public Handler handler;

    public RadioAdapter adapter;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout refreshLayout;

    public SearchView searchView;

    /**
     * Index of the checked entry in the sort dialog. It starts at 0, the first entry of
     * R.array.filter.
     */
    public int sortOrder = 0;

    public static final int DEFAULT_FLAG = 0;

    public Filter filter;

    /**
     * The spinner is switched on only when it isn't already running, so repeated calls don't
     * restart it. interrupt() only signals the old thread and does not wait for it before the new
     * thread starts.
     */
    public final void search(final String search) {
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(true);
        }
        if (searchThread.isAlive()) {
            searchThread.interrupt();
        }
        callTracker.a();
        findViewById(R.id.text_hint).setVisibility(View.VISIBLE);
        searchThread = new Thread(new du0(this, search));
        searchThread.start();
    }

    @Override
    public void onBackPressed() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The Filter sets the title here, and onCreateOptionsMenu uses it to decide whether the
        // sort action is shown.
        filter = (Filter) getIntent().getSerializableExtra("CONTENT");
        getSupportActionBar().setTitle(filter.title);
        // prefs, playButton, progressBar and titleView are not declared in this class. They are
        // inherited from PlayerBarActivity and filled here.
        prefs = new hx0(this);
        handler = new Handler(Looper.getMainLooper());
        refreshLayout = findViewById(R.id.swipe);
        adapter = new RadioAdapter();
        recyclerView = findViewById(R.id.list_view);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
        // Clicks on a result go to SearchResultClick, which holds this activity.
        adapter.listener = new SearchResultClick(this);
        playButton = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.player_txt2);
        // The spinner is already running when the first thread starts with a null query.
        refreshLayout.setRefreshing(true);
        refreshLayout.setEnabled(true);
        searchThread = new Thread(new du0(this, null));
        searchThread.start();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        // The sort action is shown only when filter.dayol is AppState.FilterType.DEFAULT.
        menu.findItem(R.id.action_filter).setVisible(filter.dayol == AppState.FilterType.DEFAULT);
        final SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The searchable configuration for this component is looked up through SearchManager and
        // attached to the search field.
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                // removeCallbacksAndMessages(null) drops every pending post on this handler, so
                // only the latest text runs. A submit waits 150 ms and typing waits 400 ms.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SubmittedSearch(SearchActivity.this, query), 150);
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new TypedSearch(SearchActivity.this, newText), 400);
                return false;
            }
        });
        // Returns true so the menu is shown, without using super's result.
        return true;
    }

    @Override
    public void onDestroy() {
        // Pending searches are dropped, the running one is stopped and callTracker reset before
        // the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        if (searchThread.isAlive()) {
            searchThread.interrupt();
        }
        callTracker.a();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A search intent only copies its QUERY extra into the field. The false flag leaves it
        // unsubmitted, so onQueryTextSubmit is not called.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            searchView.setQuery(intent.getStringExtra(SearchManager.QUERY), false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
            case R.id.action_filter: {
                // Back presses and outside taps can't dismiss the dialog. The button labelled OK
                // closes it through CloseDialog.INSTANCE.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final String title = getString(R.string.action_sort);
                builder.setTitle(title);
                builder.setCancelable(false);
                // sort options shown as a single-choice list with the current order checked
                final String[] items = getResources().getStringArray(R.array.filter);
                final int checkedItem = sortOrder;
                final SearchOrderChoice listener = new SearchOrderChoice(this);
                builder.setSingleChoiceItems(items, checkedItem, listener);
                builder.setNegativeButton(getString(R.string.ok), CloseDialog.INSTANCE);
                builder.show();
                break;
            }
        }
        // Every item reaches super, whether it was handled above or not.
        return super.onOptionsItemSelected(item);
    }
}
