package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.ui.score.TableActivity;

/**
 * A swipe loads the standings at the link again.
 */
public class vt0 implements SwipeRefreshLayout.OnRefreshListener {
    public final TableActivity a;
    public final String b;

    public vt0(TableActivity activity, String link) {
        a = activity;
        b = link;
    }

    @Override
    public void onRefresh() {
        a.presenter.d(a, b, true);
    }
}
