package androidx;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import appradio.pro.utils.objects.SportScore2;

/**
 * Narrows the standings of a yt0 to the teams whose names hold the text.
 */
public class xt0 extends Filter {
    public final yt0 a;

    public xt0(yt0 adapter) {
        a = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        String query = text.toString().toLowerCase(Locale.ROOT);
        List<SportScore2.Result> list = new ArrayList<>();
        for (SportScore2.Result team : a.a_2) {
            if (team.nome_popular.toLowerCase(Locale.ROOT).contains(query)) {
                list.add(team);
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
        a.b = (List<SportScore2.Result>) results.values;
        a.notifyDataSetChanged();
        a.listener.onFilterComplete(results.count);
    }
}
