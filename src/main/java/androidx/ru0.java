package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.ui.sport.SportInfoActivity;

/**
 * A swipe loads the match's entries again.
 */
public class ru0 implements SwipeRefreshLayout.OnRefreshListener {
    public final SportInfoActivity a;

    public ru0(SportInfoActivity activity) {
        a = activity;
    }

    @Override
    public void onRefresh() {
        a.loader.f(a, a.sport.id, "Lmpzb24=");
    }
}
