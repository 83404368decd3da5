/*
 * Gson model for a paged list of ranked entries, nested as results, then data, then items. Each
 * entry is a Result with an id, ranking, title, detail, logo URL, extra text and a visit count.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Competition {

    /**
     * Total page count sent alongside the items; Gson leaves it at 0 when the key is absent.
     */
    @SerializedName("pages")
    public int pages;

    @SerializedName("results")
    public Data results;

    public class Data {
        @SerializedName("data")
        public Item data;
    }

    public class Item {
        @SerializedName("items")
        public List<Result> item;
    }

    public class Result implements Serializable {

        @SerializedName("id")
        public int id;

        @SerializedName("ranking")
        public int ranking;

        @SerializedName("title")
        public String title;

        @SerializedName("detail")
        public String detail;

        @SerializedName("url_logo")
        public String url_logo;

        @SerializedName("extra")
        public String extra;

        @SerializedName("visitas")
        public int visitas;
    }

}
