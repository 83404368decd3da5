package androidx;

import appradio.pro.ui.search.SearchActivity;

/**
 * Runs a submitted search.
 */
public class SubmittedSearch implements Runnable {

    public final SearchActivity a;

    public final String b;

    public SubmittedSearch(SearchActivity a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.search(b);
    }
}
