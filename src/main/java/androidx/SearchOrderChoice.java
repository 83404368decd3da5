package androidx;

import android.content.DialogInterface;

import appradio.pro.ui.search.SearchActivity;

/**
 * The chosen order of SearchActivity's results: searches the current text again in that order.
 */
public class SearchOrderChoice implements DialogInterface.OnClickListener {

    public final SearchActivity activity;

    public SearchOrderChoice(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.sortOrder = which;
        dialog.dismiss();
        activity.search(activity.searchView.getQuery().toString());
    }
}
