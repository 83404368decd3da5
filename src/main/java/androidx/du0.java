package androidx;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;

import appradio.pro.R;
import appradio.pro.ui.search.SearchActivity;
import appradio.pro.utils.objects.Radios;

/**
 * One search of SearchActivity: the stations of filter.table whose name or keywords contain the
 * query (null: all), in the order chosen from R.array.filter.
 */
public class du0 implements Runnable {

    private static final String[] ORDER = {"NOME", "CIDADE, NOME", "UF, NOME"};

    public final SearchActivity a;

    public final String b;

    // the generation this search belongs to
    public final int c;

    public du0(SearchActivity a, String b) {
        this.a = a;
        this.b = b;
        c = a.callTracker.get();
    }

    @Override
    public void run() {
        final List<Radios> list = new ArrayList<>();
        String sql = "SELECT * FROM " + a.filter.table + (b == null ? "" : " WHERE NOME LIKE ? OR keywords_app LIKE ?")
                + " ORDER BY " + ORDER[a.sortOrder];
        try (Cursor cursor = AppState.a_3.rawQuery(sql, b == null ? null : new String[]{"%" + b + "%", "%" + b + "%"})) {
            while (!Thread.currentThread().isInterrupted() && cursor.moveToNext()) {
                list.add(new Radios(cursor));
            }
        }
        if (Thread.interrupted()) return;
        a.runOnUiThread(() -> {
            if (c != a.callTracker.get()) return;
            a.adapter.list = list;
            a.adapter.notifyDataSetChanged();
            a.refreshLayout.setRefreshing(false);
            a.findViewById(R.id.text_hint).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
