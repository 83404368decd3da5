package androidx;

import android.view.View;
import android.widget.Filter;

import appradio.pro.ui.sport.SportInfoActivity;

/**
 * Shows the hint of SportInfoActivity when a search leaves no rows, else hides it.
 */
public class qu0 implements Filter.FilterListener {
    public final SportInfoActivity a;

    public qu0(SportInfoActivity activity) {
        a = activity;
    }

    @Override
    public void onFilterComplete(int count) {
        a.hintView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }
}
