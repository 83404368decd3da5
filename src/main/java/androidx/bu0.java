package androidx;

import appradio.pro.ui.search.SearchActivity;

/**
 * Runs a search of the typed text.
 */
public class bu0 extends au0 {

    public bu0(SearchActivity a, String b) {
        super(a, b);
    }
}
