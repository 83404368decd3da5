package androidx;

import android.view.View;
import android.widget.Filter;

import appradio.pro.ui.score.TableActivity;

/**
 * Shows the hint of TableActivity when a search leaves no rows, else hides it.
 */
public class ut0 implements Filter.FilterListener {
    public final TableActivity activity;

    public ut0(TableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterComplete(int count) {
        activity.hintText.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }
}
