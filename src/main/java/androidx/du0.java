/*
 * Runs one station search off the main thread: it reads matching rows of AppState.catalog into
 * Radios, then posts them to the adapter on the UI thread unless callTracker has moved past this
 * search's generation.
 */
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

    /**
     * Chosen by activity.sortOrder, which must be 0, 1 or 2; each later key breaks ties by name.
     */
    private static final String[] ORDER = {"NOME", "CIDADE, NOME", "UF, NOME"};

    public final SearchActivity activity;

    public final String query;

    // the generation this search belongs to
    public final int generation;

    public du0(SearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
        generation = activity.callTracker.get();
    }

    @Override
    public void run() {
        final List<Radios> list = new ArrayList<>();
        // A null query drops the WHERE and binds no arguments; otherwise both placeholders get the
        // query inside %, so "fm" matches any name or keywords containing fm.
        String sql = "SELECT * FROM " + activity.filter.table + (query == null ? "" : " WHERE NOME LIKE ? OR keywords_app LIKE ?")
                + " ORDER BY " + ORDER[activity.sortOrder];
        try (Cursor cursor = AppState.catalog.rawQuery(sql, query == null ? null : new String[]{"%" + query + "%", "%" + query + "%"})) {
            while (!Thread.currentThread().isInterrupted() && cursor.moveToNext()) {
                list.add(new Radios(cursor));
            }
        }
        // interrupted() also clears the flag; an interrupted search posts nothing.
        if (Thread.interrupted()) return;
        activity.runOnUiThread(() -> {
            if (generation != activity.callTracker.get()) return;
            activity.adapter.list = list;
            activity.adapter.notifyDataSetChanged();
            activity.refreshLayout.setRefreshing(false);
            activity.findViewById(R.id.text_hint).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
