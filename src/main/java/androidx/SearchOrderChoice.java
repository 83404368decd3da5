package androidx;

import android.content.DialogInterface;

import appradio.pro.ui.search.SearchActivity;

/**
 * The chosen order of SearchActivity's results: searches the current text again in that order.
 */
public class SearchOrderChoice implements DialogInterface.OnClickListener {

    public final SearchActivity a;

    public SearchOrderChoice(SearchActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.sortOrder = which;
        dialog.dismiss();
        a.search(a.searchView.getQuery().toString());
    }
}
