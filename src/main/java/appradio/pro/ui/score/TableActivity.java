/*
 * Shows a searchable list of SportScore2.Result rows for the link passed in the "LINK" extra,
 * titled from the "TITLE" extra. onCreate builds the yt0 adapter, wires pull-to-refresh to vt0 and
 * asks presenter.d for the first load. As a zw0 the activity takes three callbacks: j() shows the
 * loading state, a() installs a result list and i() shows the hint and empties the list. Search
 * text filters through xt0, and an empty query calls adapter.n(). Orientation is pushed into
 * adapter.a and toggles the R.id.ln view.
 */
package appradio.pro.ui.score;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sn0;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.ut0;
import androidx.vt0;
import androidx.xt0;
import androidx.yt0;
import androidx.zw0;

import appradio.pro.R;
import appradio.pro.utils.objects.SportScore2;

import java.util.List;

public class TableActivity extends AppCompatActivity implements zw0 {

    public SwipeRefreshLayout refreshLayout;

    public TextView hintText;

    public final sn0 presenter = new sn0();

    public yt0 adapter;

    /**
     * Casts the object to a result list and installs the same list as both adapter.a_2 and
     * adapter.b, then redraws, stops the spinner and hides the hint. A failed cast is caught and
     * printed, which leaves the spinner and hint as they were.
     */
    @Override
    public void a(final Object object) {
        try {
            List<SportScore2.Result> sportScores = (List<SportScore2.Result>) object;
            adapter.a_2 = sportScores;
            adapter.b = sportScores;
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
            hintText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void i(final Throwable throwable) {
        refreshLayout.setRefreshing(false);
        hintText.setVisibility(View.VISIBLE);
        final List<SportScore2.Result> results = adapter.a_2;
        if (results != null) {
            results.clear();
            adapter.b.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void j() {
        hintText.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onBackPressed() {
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only orientation 1 (portrait) and 2 (landscape) are handled, and any other value leaves
        // adapter.a and R.id.ln unchanged. The adapter null check covers calls made before the
        // adapter exists.
        switch (newConfig.orientation) {
            case 1: {
                if (adapter != null) {
                    adapter.a = Configuration.ORIENTATION_PORTRAIT;
                    adapter.notifyDataSetChanged();
                }
                findViewById(R.id.ln).setVisibility(View.GONE);
                break;
            }
            case 2: {
                if (adapter != null) {
                    adapter.a = Configuration.ORIENTATION_LANDSCAPE;
                    adapter.notifyDataSetChanged();
                }
                findViewById(R.id.ln).setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_table);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("TITLE"));
        final String link = getIntent().getStringExtra("LINK");
        hintText = findViewById(R.id.text_hint);
        refreshLayout = findViewById(R.id.swipe);
        adapter = new yt0(new ut0(this));
        // Called by hand once so that adapter.a and R.id.ln match the starting orientation. It
        // must come after setContentView and after the adapter is created.
        onConfigurationChanged(getResources().getConfiguration());
        final RecyclerView view = findViewById(R.id.list_view);
        view.setNestedScrollingEnabled(true);
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        view.setAdapter(adapter);
        // Pull-to-refresh gets the same link that is used for the first load.
        refreshLayout.setOnRefreshListener(new vt0(this, link));
        presenter.d(
                this,
                link,
                false
        );
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        // Typing and submitting follow one rule. An empty text calls adapter.n(), and any other
        // text builds a new xt0 on the adapter and filters by it. Returning false leaves the
        // SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query.isEmpty()) {
                    adapter.n();
                } else {
                    new xt0(adapter).filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty()) {
                    adapter.n();
                } else {
                    new xt0(adapter).filter(newText);
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the toolbar's up arrow is handled here, and it goes through onBackPressed. Every
        // item still reaches super.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
