/*
 * Shows a playlist grid from PlaylistAdapter, with item clicks handled by PlaylistClick. The grid
 * has 3 columns in portrait and 6 otherwise, and the count is recomputed on configuration changes.
 * Pull-to-refresh and the hint text are turned off. Leaving by back or the up arrow stops the
 * shared player.
 */
package appradio.pro.ui.playlist;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.AppState;
import androidx.PlaylistAdapter;
import androidx.PlaylistClick;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.R;

public class PlaylistActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        // Back stops playback, then leaves as usual.
        AppState.player.stop();
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The view is only set in onCreate, so a configuration change before that point is
        // skipped.
        if(recyclerView != null){
            recyclerView.setLayoutManager(new GridLayoutManager(this,
                    getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 6));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SwipeRefreshLayout layout = findViewById(R.id.swipe);
        PlaylistAdapter adapter = new PlaylistAdapter(this);
        recyclerView = findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this,
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 6));
        // Both -1 values are MATCH_PARENT.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1)); // match parent
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is stopped and disabled, because this list has no refresh action.
        layout.setRefreshing(false);
        layout.setEnabled(false);
        findViewById(R.id.text_hint).setVisibility(View.GONE);
        // The click listener is attached after setAdapter, on the same adapter instance.
        adapter.listener = new PlaylistClick(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it also stops playback.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
