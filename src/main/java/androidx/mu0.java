package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.ui.sport.CompActivity;

/**
 * A swipe loads the competition's games again.
 */
public class mu0 implements SwipeRefreshLayout.OnRefreshListener {
    public final CompActivity a;

    public mu0(CompActivity activity) {
        a = activity;
    }

    @Override
    public void onRefresh() {
        a.loader.a(a, a.competition.id, "Lmpzb24=");
    }
}
