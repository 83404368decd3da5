package androidx;

import android.view.View;
import android.widget.Filter;

import appradio.pro.ui.sport.SportInfoActivity;

/**
 * Shows the hint of SportInfoActivity when a search leaves no rows, else hides it.
 */
public class qu0 implements Filter.FilterListener {
    public final SportInfoActivity activity;

    public qu0(SportInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterComplete(int count) {
        activity.hintView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }
}
