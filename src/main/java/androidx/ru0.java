/*
 * Swipe-to-refresh handler for SportInfoActivity.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.ui.sport.SportInfoActivity;

/**
 * A swipe loads the match's entries again.
 */
public class ru0 implements SwipeRefreshLayout.OnRefreshListener {
    public final SportInfoActivity activity;

    public ru0(SportInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Passes the activity itself as the screen to update, with the match id and a fixed suffix
        // string, to loader.f.
        activity.loader.f(activity, activity.sport.id, "Lmpzb24=");
    }
}
