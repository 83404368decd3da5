package androidx;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import appradio.pro.utils.objects.Sports;

/**
 * Narrows the games of a cv0 to those whose teams' names hold the text.
 */
public class bv0 extends Filter {
    public final cv0 a;

    public bv0(cv0 adapter) {
        a = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        String query = text.toString().toLowerCase(Locale.ROOT);
        List<Sports.Result> list = new ArrayList<>();
        for (Sports.Result game : a.a_3) {
            if ((game.mandante + " x " + game.visitante).toLowerCase(Locale.ROOT).contains(query)) {
                list.add(game);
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
        a.b = (List<Sports.Result>) results.values;
        a.notifyDataSetChanged();
        a.listener.onFilterComplete(results.count);
    }
}
