/*
 * Holds a search screen and a text and, when run, hands that text to activity.search on whatever
 * thread runs it.
 */
package androidx;

import appradio.pro.ui.search.SearchActivity;

/**
 * Runs a submitted search.
 */
public class SubmittedSearch implements Runnable {

    public final SearchActivity activity;

    public final String text;

    public SubmittedSearch(SearchActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.search(text);
    }
}
