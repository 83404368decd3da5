/*
 * Shows competitions in a swipe-to-refresh list and reloads them through the loader field.
 * onCreateView builds the list, registers this fragment with the adapter and as the refresh
 * listener, and starts the first load at once. On each load this fragment is passed to
 * loader.competitions. j, a and i update the screen: j shows the spinner and hides the hint, a
 * fills the adapter from a Competition.Item, and i empties the rows and shows the hint. Tapping a
 * row opens CompActivity with that row's tag.
 */
package androidx;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.R;
import appradio.pro.ui.sport.CompActivity;
import appradio.pro.utils.objects.Competition;

/**
 * The competitions tab; a tap opens the competition's games.
 */
public class CompetitionsFragment extends Fragment implements zw0, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public final sn0 loader = new sn0();
    public av0 adapter;
    public SwipeRefreshLayout refreshLayout;
    public TextView hintView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment is not offered the menu, and the refresh action below never
        // arrives.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_favorite, container, false);
        refreshLayout = view.findViewById(R.id.swipe);
        hintView = view.findViewById(R.id.text_hint);
        adapter = new av0(null);
        adapter.a = this;
        RecyclerView list = view.findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Loading starts as soon as the view exists, not only on a swipe.
        onRefresh();
        return view;
    }

    @Override
    public void onRefresh() {
        loader.competitions(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the refresh action reloads; the result is still whatever super returns.
        if (item.getItemId() == R.id.action_refresh) {
            onRefresh();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View row) {
        // The tag must be a Competition.Result or the cast throws; that type must be Serializable
        // or Parcelable for this putExtra to compile.
        startActivity(new Intent(getContext(), CompActivity.class).putExtra("ID", (Competition.Result) row.getTag()));
    }

    @Override
    public void j() {
        // The hint left by an earlier failure is hidden while a new load runs.
        hintView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void a(Object data) {
        // The cast throws unless data is a Competition.Item; both adapter fields get the same list
        // object.
        adapter.b = adapter.a_2 = ((Competition.Item) data).item;
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void i(Throwable e) {
        refreshLayout.setRefreshing(false);
        hintView.setVisibility(View.VISIBLE);
        // Only b is cleared; a_2 still holds the last list that loaded successfully.
        adapter.b = null;
        adapter.notifyDataSetChanged();
    }
}
