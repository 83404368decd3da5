package androidx;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import appradio.pro.utils.objects.Sports;

/**
 * Narrows the games of a cv0 to those whose teams' names hold the text.
 */
public class bv0 extends Filter {
    public final cv0 adapter;

    public bv0(cv0 adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        return narrow(adapter.a_3, text, game -> game.mandante + " x " + game.visitante);
    }

    // The rows whose names hold the text, in any case (shared by zu0 and xt0)
    public static <T> FilterResults narrow(List<T> all, CharSequence text, Function<T, String> name) {
        String query = text.toString().toLowerCase(Locale.ROOT);
        List<T> list = new ArrayList<>();
        for (T row : all) {
            if (name.apply(row).toLowerCase(Locale.ROOT).contains(query)) {
                list.add(row);
            }
        }
        FilterResults results = new FilterResults();
        results.values = list;
        results.count = list.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence text, FilterResults results) {
        adapter.b = (List<Sports.Result>) results.values;
        adapter.notifyDataSetChanged();
        adapter.listener.onFilterComplete(results.count);
    }
}
