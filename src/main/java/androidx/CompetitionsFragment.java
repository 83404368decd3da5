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
    public final sn0 a = new sn0();
    public av0 a_2;
    public SwipeRefreshLayout b;
    public TextView c;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_favorite, container, false);
        b = view.findViewById(R.id.swipe);
        c = view.findViewById(R.id.text_hint);
        a_2 = new av0(null);
        a_2.a = this;
        RecyclerView list = view.findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        list.setAdapter(a_2);
        b.setOnRefreshListener(this);
        onRefresh();
        return view;
    }

    @Override
    public void onRefresh() {
        a.competitions(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            onRefresh();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View row) {
        startActivity(new Intent(getContext(), CompActivity.class).putExtra("ID", (Competition.Result) row.getTag()));
    }

    @Override
    public void j() {
        c.setVisibility(View.GONE);
        b.setRefreshing(true);
    }

    @Override
    public void a(Object data) {
        a_2.b = a_2.a_2 = ((Competition.Item) data).item;
        a_2.notifyDataSetChanged();
        b.setRefreshing(false);
    }

    @Override
    public void i(Throwable e) {
        b.setRefreshing(false);
        c.setVisibility(View.VISIBLE);
        a_2.b = null;
        a_2.notifyDataSetChanged();
    }
}
