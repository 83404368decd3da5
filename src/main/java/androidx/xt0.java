/*
 * Filter for the standings: the match runs on the Filter's worker thread and the result lands on
 * the UI thread.
 */
package androidx;

import android.widget.Filter;

import java.util.List;

import appradio.pro.utils.objects.SportScore2;

/**
 * Narrows the standings of a yt0 to the teams whose names hold the text.
 */
public class xt0 extends Filter {
    public final yt0 adapter;

    public xt0(yt0 adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        // Matches nome_popular, ignoring case, against every loaded team in a_2, not only the rows
        // shown now.
        return bv0.narrow(adapter.a_2, text, team -> team.nome_popular);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence text, FilterResults results) {
        // Replaces the shown rows, then reports the count so that an empty result can show a hint.
        adapter.b = (List<SportScore2.Result>) results.values;
        adapter.notifyDataSetChanged();
        adapter.listener.onFilterComplete(results.count);
    }
}
