package androidx;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import appradio.pro.utils.objects.Competition;

/**
 * Narrows the entries of an av0 to those whose titles hold the text.
 */
public class zu0 extends Filter {
    public final av0 a;

    public zu0(av0 adapter) {
        a = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        String query = text.toString().toLowerCase(Locale.ROOT);
        List<Competition.Result> list = new ArrayList<>();
        for (Competition.Result entry : a.a_2) {
            if (entry.title.toLowerCase(Locale.ROOT).contains(query)) {
                list.add(entry);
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
        a.b = (List<Competition.Result>) results.values;
        a.notifyDataSetChanged();
        a.listener.onFilterComplete(results.count);
    }
}
