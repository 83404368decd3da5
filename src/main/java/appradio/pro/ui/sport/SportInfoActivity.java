/*
 * Shows one match passed in the Intent extra "ID": both team names and logos, the competition, a
 * time label, a live badge, and a searchable, refreshable list fetched for that match. The
 * constructor fixes the logo base URL from the ServerAddress singleton. onCreate fills the header,
 * loads both logos with Glide, wires the adapter and refresh listener, and starts the load with
 * sn0.f, passing itself as the zw0 receiver. The callbacks j, a and i then drive the spinner, the
 * hint and the list contents. The share item sends a text built from the two team names.
 */
package appradio.pro.ui.sport;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.av0;
import androidx.qu0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.ru0;
import androidx.ServerAddress;
import androidx.sn0;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.tu0;
import androidx.w80;
import androidx.zu0;
import androidx.zw0;

import appradio.pro.R;
import appradio.pro.utils.objects.Competition;
import appradio.pro.utils.objects.Sports;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;
import java.util.Objects;

public class SportInfoActivity extends AppCompatActivity implements zw0 {
    public final sn0 loader = new sn0();
    /**
     * Computed once in the constructor, so later changes to the ServerAddress do not reach it.
     */
    public final String imageBaseUrl;
    public av0 adapter;
    public TextView hintView;
    public SwipeRefreshLayout refreshLayout;

    public Sports.Result sport;

    public SportInfoActivity () {
        // d is called on the shared instance before b is read. Each logo URL is then this base,
        // plus "times/md/", plus the match's logo value.
        ServerAddress provider = ServerAddress.getInstance();
        provider.d("SDRzSUFBQUFBQUFBQ3N2TVRVeFB6U3NHQU84MDVVa0hBQUFB");
        imageBaseUrl = provider.b() + "times/md/";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);
        // Must be a Sports.Result; every header field below reads from it.
        sport = (Sports.Result) getIntent().getSerializableExtra("ID");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CollapsingToolbarLayout layout = findViewById(R.id.toolbar_layout);
        // The expanded title is transparent, so the "home x away" title appears only, in white,
        // once the bar collapses; the expanded header shows the names in its own TextViews.
        layout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        layout.setCollapsedTitleTextColor(Color.rgb(255,255,255));
        layout.setTitle(sport.mandante + " x " + sport.visitante);

        ((TextView) findViewById(R.id.competition)).setText(sport.competicao);
        ((TextView) findViewById(R.id.title1)).setText(sport.mandante);
        ((TextView) findViewById(R.id.title2)).setText(sport.visitante);
        ((TextView) findViewById(R.id.timer)).setText(sport.info);
        // The badge is shown only when live is set; otherwise GONE, so it takes no space.
        findViewById(R.id.live).setVisibility(sport.live ? View.VISIBLE : View.GONE);

        // The same drawable serves as placeholder and error, so a failed or missing logo looks the
        // same as one still loading.
        Glide.with(this)
                .load(imageBaseUrl + sport.logo_mandante)
                .placeholder(R.drawable.ic_action_sports2)
                .error(R.drawable.ic_action_sports2)
                .into((ImageView) findViewById(R.id.image1));
        Glide.with(this)
                .load(imageBaseUrl + sport.logo_visitante)
                .placeholder(R.drawable.ic_action_sports2)
                .error(R.drawable.ic_action_sports2)
                .into((ImageView) findViewById(R.id.image2));

        hintView = findViewById(R.id.text_hint);
        hintView.setText(getString(R.string.error_search));
        refreshLayout = findViewById(R.id.swipe);

        // Same list wiring as CompActivity, but with av0 and with loader.f keyed by the match id.
        adapter = new av0(new qu0(this));
        RecyclerView list  = findViewById(R.id.list_view);
        list.setNestedScrollingEnabled(true);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        adapter.a = new tu0(this);
        refreshLayout.setOnRefreshListener(new ru0(this));
        loader.f(this, sport.id, "Lmpzb24=");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Share is made visible for this screen; search works as on the other list screens.
        menu.findItem(R.id.action_share).setVisible(true);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        SearchView searchViewAndroidActionBar = (SearchView) searchViewItem.getActionView();
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query calls n; otherwise a new zu0 filter runs on the adapter.
                // Returning false keeps SearchView's default handling.
                if (newText.isEmpty()) {
                    adapter.n();
                } else {
                    av0 adapter2 = adapter;
                    Objects.requireNonNull(adapter2);
                    new zu0(adapter2).filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Same handling as onQueryTextChange.
                if (query.isEmpty()) {
                    adapter.n();
                } else {
                    av0 adapter3 = adapter;
                    Objects.requireNonNull(adapter3);
                    new zu0(adapter3).filter(query);
                }
                return false;
            }

        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back. Share fills string_share with both team names and passes it to w80.v
        // with the share title. Both cases still reach super.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
            break;
            case R.id.action_share:
                String content = getString(R.string.action_share);
                w80.v(this, content, getString(R.string.string_share, sport.mandante, sport.visitante));
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void a(Object data) {
        // Here the result is cast to Competition.Item, the reverse of CompActivity. Both b and a_2
        // get the same list.
        adapter.b = adapter.a_2 = ((Competition.Item) data).item;
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
        hintView.setVisibility(View.GONE);
    }

    @Override
    public void j() {
        hintView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void i(Throwable e) {
        refreshLayout.setRefreshing(false);
        hintView.setVisibility(View.VISIBLE);
        // When a_2 has never been set, the null check skips clearing. Otherwise both lists are
        // emptied and the adapter redrawn.
        List<Competition.Result> items = adapter.a_2;
        if (items != null) {
            items.clear();
            adapter.b.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
