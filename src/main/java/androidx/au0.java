package androidx;

import appradio.pro.ui.search.SearchActivity;

/**
 * Runs a submitted search.
 */
public class au0 implements Runnable {

    public final SearchActivity a;

    public final String b;

    public au0(SearchActivity a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.search(b);
    }
}
