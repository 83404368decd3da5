/*
 * Rebuilds the favorites list from the user-data table on each refresh. Each stored radio text is
 * parsed back into a Radios that carries its saved date, then sorted by sortOption and put in the
 * adapter. The sort dialog sets sortOption and then calls refresh again.
 */
package androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import appradio.pro.R;
import appradio.pro.utils.objects.Radios;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;

// The favourites, sorted by g, the checked option of R.array.sort (name, date).
public class FavoritesPage extends Fragment {

    public int sortOption;
    public final RadioAdapter adapter = new RadioAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the shared list layout, so a tapped favourite opens the player in the same way as a
        // catalog radio.
        View view = RadiosPage.list(inflater, container, adapter);
        ((TextView) view.findViewById(R.id.text_hint)).setText(R.string.favorites_empty);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refresh();
    }

    public void refresh() {
        View view = getView();
        // Before the view exists there is nowhere to show rows, so nothing is queried.
        if (view == null) return;
        List<Radios> radios = new ArrayList<>();
        // The query runs on the calling thread.
        Cursor cursor = AppState.userData.rawQuery("SELECT radio, date FROM favorites", null);
        while (cursor.moveToNext()) radios.add(Radios.toResult(cursor.getString(0)).setDate(cursor.getLong(1)));
        cursor.close();
        // by name, or the newest first
        radios.sort((x, y) -> sortOption == 0 ? x.name.compareToIgnoreCase(y.name) : Long.compare(y.date, x.date));
        adapter.list = radios;
        adapter.notifyDataSetChanged();
        // The empty-favourites hint is visible only when no rows came back.
        view.findViewById(R.id.text_hint).setVisibility(radios.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
