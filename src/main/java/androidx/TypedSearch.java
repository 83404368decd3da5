package androidx;

import appradio.pro.ui.search.SearchActivity;

/**
 * Runs a search of the typed text.
 */
public class TypedSearch extends SubmittedSearch {

    public TypedSearch(SearchActivity activity, String text) {
        super(activity, text);
    }
}
