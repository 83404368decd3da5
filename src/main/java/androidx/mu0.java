/*
 * Swipe-to-refresh handler for CompActivity.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.ui.sport.CompActivity;

/**
 * A swipe loads the competition's games again.
 */
public class mu0 implements SwipeRefreshLayout.OnRefreshListener {
    public final CompActivity activity;

    public mu0(CompActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Passes the activity itself as the screen to update, with the competition id and a fixed
        // suffix string.
        activity.loader.a(activity, activity.competition.id, "Lmpzb24=");
    }
}
