/*
 * Gson model for a game list nested as results, then data, then items. Each Result holds a live
 * flag, info text, id, title, home and visitor names and logos, and the competition.
 * Sports2.Result.build also produces this same Result type.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class Sports {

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

    /**
     * Result is static so Sports2 can create one with new Sports.Result() without a Sports
     * instance.
     */
    public static class Result implements Serializable {

        @SerializedName("live")
        public boolean live;

        @SerializedName("info")
        public String info;

        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("mandante")
        public String mandante;

        @SerializedName("visitante")
        public String visitante;

        @SerializedName("logo_mandante")
        public String logo_mandante;

        @SerializedName("logo_visitante")
        public String logo_visitante;

        @SerializedName("competicao")
        public String competicao;
    }

}
