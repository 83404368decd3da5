/*
 * Gson model for an items list whose game details sit under extras as strings; build converts each
 * entry into a Sports.Result.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class Sports2 {

    @SerializedName("items")
    public List<Result> items;

    public class Result {

        @SerializedName("id")
        public int id;

        @SerializedName("extras")
        public Extras extras;

        /**
         * extras and extras.info must be non-null, or build throws a NullPointerException. live
         * becomes true only for the text true in any letter case; anything else, including null,
         * gives false. The literal AO VIVO is removed from info and the rest trimmed, so "AO VIVO
         * 2T" becomes "2T". title is never copied and stays null.
         */
        public Sports.Result build() {
            Sports.Result result = new Sports.Result();
            result.id = id;
            result.live = Boolean.parseBoolean(extras.live);
            result.info = extras.info.replace("AO VIVO", "").trim();
            result.mandante = extras.mandante;
            result.visitante = extras.visitante;
            result.logo_mandante = extras.logo_mandante;
            result.logo_visitante = extras.logo_visitante;
            result.competicao = extras.competicao;
            return result;
        }

    }

    public class Extras {

        @SerializedName("live")
        public String live;

        @SerializedName("info")
        public String info;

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
