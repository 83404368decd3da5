/*
 * Serializable filter description built with chained setters that each return this. It holds a
 * title, a filter string, an AppState table and an AppState filter type.
 */
package appradio.pro.utils.objects;

import androidx.AppState;

import java.io.Serializable;

public class Filter implements Serializable {

    /**
     * Only filter gets an initial value, the empty string; title stays null until setTitle is
     * called.
     */
    public String title, filter = "";
    public AppState.Table table;
    public AppState.FilterType dayol;

    public Filter setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public Filter setTable(AppState.Table table) {
        this.table = table;
        return this;
    }

    public Filter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Filter setType(AppState.FilterType dayol) {
        this.dayol = dayol;
        return this;
    }
}
