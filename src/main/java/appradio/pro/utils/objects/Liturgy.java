/*
 * Gson model for a list of texts. The list field accepts any of the keys liturgias, santos or
 * homilias, so one class parses all three response shapes.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Liturgy {

    @SerializedName(value = "liturgias", alternate = {"santos", "homilias"})
    public List<Result> liturgias;

    /**
     * Each String field of an entry stays null when its key is absent from the JSON.
     */
    public class Result {

        @SerializedName("id")
        public int id;

        @SerializedName("titulo")
        public String titulo;

        @SerializedName("texto")
        public String texto;

        @SerializedName("salmo")
        public String salmo;

        @SerializedName("leitura1")
        public String leitura1;

        @SerializedName("leitura2")
        public String leitura2;

        @SerializedName("evangelho")
        public String evangelho;
    }
}
