/*
 * Filter for the match entries: the match runs on the Filter's worker thread and the result lands
 * on the UI thread.
 */
package androidx;

import android.widget.Filter;

import java.util.List;

import appradio.pro.utils.objects.Competition;

/**
 * Narrows the entries of an av0 to those whose titles hold the text.
 */
public class zu0 extends Filter {
    public final av0 adapter;

    public zu0(av0 adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        // Matches titles, ignoring case, against every loaded entry, so each new text starts again
        // from the full list.
        return bv0.narrow(adapter.a_2, text, entry -> entry.title);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence text, FilterResults results) {
        // The count goes to the adapter's listener, which decides whether the hint shows.
        adapter.b = (List<Competition.Result>) results.values;
        adapter.notifyDataSetChanged();
        adapter.listener.onFilterComplete(results.count);
    }
}
