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

import java.util.List;

import appradio.pro.R;
import appradio.pro.ui.sport.SportInfoActivity;
import appradio.pro.utils.objects.Sports;

/**
 * The games of the day "ID" days after today; a tap opens the game's details.
 */
public class GamesFragment extends Fragment implements zw0, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public final sn0 a = new sn0();
    public cv0 a_2;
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
        a_2 = new cv0(null);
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
        a.games(this, requireArguments().getInt("ID"));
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
        startActivity(new Intent(getContext(), SportInfoActivity.class).putExtra("ID", (Sports.Result) row.getTag()));
    }

    @Override
    public void j() {
        c.setVisibility(View.GONE);
        b.setRefreshing(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object data) {
        a_2.b = a_2.a_3 = (List<Sports.Result>) data;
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
