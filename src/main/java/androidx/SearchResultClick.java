package androidx;

import android.content.Intent;

import appradio.pro.ui.player.PlayActivity;
import appradio.pro.ui.search.SearchActivity;
import appradio.pro.utils.objects.Radios;

/**
 * A tapped search result opens the player with that radio.
 */
public class SearchResultClick implements RadioAdapter.Listener {

    public final SearchActivity a;

    public SearchResultClick(SearchActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(Radios radio) {
        a.startActivity(new Intent(a, PlayActivity.class).putExtra("ID", Integer.parseInt(radio.id)));
    }
}
