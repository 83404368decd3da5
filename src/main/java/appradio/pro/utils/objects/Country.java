/*
 * Gson model of a country whose toString returns its title, so any widget that renders items with
 * toString shows the name.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    /**
     * The JSON key has_extra maps onto the field named extra.
     */
    @SerializedName("has_extra")
    public boolean extra;

    @Override
    public String toString() {
        return title;
    }
}
