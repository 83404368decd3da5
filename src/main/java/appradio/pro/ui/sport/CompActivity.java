/*
 * Lists the entries of one competition passed in the Intent extra "ID", with pull-to-refresh and a
 * search filter. onCreate wires the RecyclerView adapter, its item listener and the refresh
 * listener, then starts the load through sn0 keyed by the competition id, passing itself as the
 * zw0 receiver. The zw0 callbacks drive the screen: j marks loading, a installs data and i handles
 * errors, toggling the spinner and the hint text. The search box filters through bv0 on the same
 * adapter and calls n when the query is empty.
 */
package appradio.pro.ui.sport;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.bv0;
import androidx.cv0;
import androidx.mu0;
import androidx.nu0;
import androidx.ou0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sn0;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.zw0;

import appradio.pro.R;
import appradio.pro.utils.objects.Competition;
import appradio.pro.utils.objects.Sports;

import java.util.List;
import java.util.Objects;

public class CompActivity extends AppCompatActivity implements zw0 {
    public Competition.Result competition;
    public final sn0 loader = new sn0();

    public cv0 adapter;
    public TextView hintView;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_player_favorite);
        // The extra must be a Competition.Result; if it is missing, competition stays null and
        // setTitle below throws.
        competition = (Competition.Result) getIntent().getSerializableExtra("ID");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(competition.title);

        hintView = findViewById(R.id.text_hint);
        // The hint text is set once here; j and a hide the hint, and i shows it.
        hintView.setText(getString(R.string.error_search));
        refreshLayout = findViewById(R.id.swipe);

        adapter = new cv0(new nu0(this));
        RecyclerView list  = findViewById(R.id.list_view);
        list.setNestedScrollingEnabled(true);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        adapter.a = new ou0(this);
        refreshLayout.setOnRefreshListener(new mu0(this));
        loader.a(this, competition.id, "Lmpzb24=");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        SearchView searchViewAndroidActionBar = (SearchView) searchViewItem.getActionView();
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query calls n; otherwise a new bv0 filter runs on the current adapter.
                // Returning false leaves SearchView's default handling in place.
                if (newText.isEmpty()) {
                    adapter.n();
                } else {
                    cv0 adapter2 = adapter;
                    // onCreate assigns adapter before the options menu is built, so this check
                    // fails only if that order changes.
                    Objects.requireNonNull(adapter2);
                    new bv0(adapter2).filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Same handling as onQueryTextChange, so submitting gives the same list as typing.
                if (query.isEmpty()) {
                    adapter.n();
                } else {
                    cv0 adapter3 = adapter;
                    Objects.requireNonNull(adapter3);
                    new bv0(adapter3).filter(query);
                }
                return false;
            }

        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void j() {
        hintView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void a(Object data) {
        // The loaded list is stored in both b and a_3 as one shared reference. Then the spinner
        // stops and the hint hides.
        adapter.b = adapter.a_3 = ((Sports.Item) data).item;
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
        hintView.setVisibility(View.GONE);
    }

    @Override
    public void i(Throwable e) {
        refreshLayout.setRefreshing(false);
        hintView.setVisibility(View.VISIBLE);
        // When a_3 has never been set, the null check skips clearing. Otherwise both lists are
        // emptied and the adapter redrawn, leaving only the visible hint.
        List<Sports.Result> items = adapter.a_3;
        if (items != null) {
            items.clear();
            adapter.b.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
