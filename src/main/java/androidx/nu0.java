package androidx;

import android.view.View;
import android.widget.Filter;

import appradio.pro.ui.sport.CompActivity;

/**
 * Shows the hint of CompActivity when a search leaves no rows, else hides it.
 */
public class nu0 implements Filter.FilterListener {
    public final CompActivity activity;

    public nu0(CompActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterComplete(int count) {
        activity.hintView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }
}
