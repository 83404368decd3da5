package appradio.pro.utils.objects;

import androidx.vw0;

import java.io.Serializable;

public class Filter implements Serializable {

    /**
     * Only filter is initialized to "", so title stays null until setTitle is called.
     */
    public String title, filter = "";
    public vw0.d table;
    public vw0.b dayol;

    /**
     * Each setter returns this so calls can chain in one expression.
     */
    public Filter setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public Filter setTable(vw0.d table) {
        this.table = table;
        return this;
    }

    public Filter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Filter setType(vw0.b dayol) {
        this.dayol = dayol;
        return this;
    }
}
