/*
 * Swipe-to-refresh handler for TableActivity, holding the link it reloads.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.ui.score.TableActivity;

/**
 * A swipe loads the standings at the link again.
 */
public class vt0 implements SwipeRefreshLayout.OnRefreshListener {
    public final TableActivity activity;
    public final String link;

    public vt0(TableActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onRefresh() {
        // Passes refresh true; in sn0.d that flag turns HTTP caching off, so the swipe fetches
        // anew.
        activity.presenter.d(activity, link, true);
    }
}
