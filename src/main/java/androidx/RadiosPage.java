/*
 * Player tab listing every catalog radio. onCreateView builds the shared list layout and then
 * loads all rows ordered by NOME on the activity's executor. It posts the result back to the UI
 * thread. The static list helper is also used by FavoritesPage, so both get the same layout, a
 * disabled swipe refresh and a tap that opens PlayActivity with the radio's numeric id.
 */
package androidx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appradio.pro.R;
import appradio.pro.ui.player.PlayActivity;
import appradio.pro.utils.objects.Radios;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;

// The catalog's radios; a tap plays one.
public class RadiosPage extends Fragment {

    public final PlayActivity activity;
    public final RadioAdapter adapter = new RadioAdapter();

    public RadiosPage(PlayActivity activity) {
        this.activity = activity;
    }

    // A list of radios (also the favourites'): a tap opens the player with its "ID".
    public static View list(LayoutInflater inflater, ViewGroup container, RadioAdapter adapter) {
        Context context = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_player_favorite, container, false);
        // These lists are not reloaded by pulling, so the swipe gesture is turned off.
        view.findViewById(R.id.swipe).setEnabled(false);
        RecyclerView list = view.findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.listener = radio -> context.startActivity(new Intent(context, PlayActivity.class)
                .putExtra("ID", Integer.parseInt(radio.id)));
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = list(inflater, container, adapter);
        // The catalog query runs off the main thread.
        activity.executor.execute(() -> {
            List<Radios> radios = new ArrayList<>();
            Cursor cursor = AppState.catalog.rawQuery("SELECT * FROM " + AppState.Table.radios_brasil + " ORDER BY NOME", null);
            while (cursor.moveToNext()) radios.add(new Radios(cursor));
            cursor.close();
            // The adapter is changed only on the UI thread, where RecyclerView expects its data
            // changes.
            activity.runOnUiThread(() -> {
                adapter.list = radios;
                adapter.notifyDataSetChanged();
            });
        });
        return view;
    }
}
