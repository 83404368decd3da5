/*
 * Opens PlayActivity for a tapped search result and passes the radio's id as an int extra.
 */
package androidx;

import android.content.Intent;

import appradio.pro.ui.player.PlayActivity;
import appradio.pro.ui.search.SearchActivity;
import appradio.pro.utils.objects.Radios;

/**
 * A tapped search result opens the player with that radio.
 */
public class SearchResultClick implements RadioAdapter.Listener {

    public final SearchActivity activity;

    public SearchResultClick(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Radios radio) {
        // parseInt throws for a non-numeric id; the int form matches the extra that
        // RadiosPage.list sends.
        activity.startActivity(new Intent(activity, PlayActivity.class).putExtra("ID", Integer.parseInt(radio.id)));
    }
}
