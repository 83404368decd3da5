/*
 * Gson model for a result list in which every field of an entry is kept as a raw string except
 * soma, which is an int.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stats {

    @SerializedName("result")
    public List<Result> result;

    public class Result {

        @SerializedName("id_fonograma")
        public String id_fonograma;

        /**
         * ranking, execucoes_diarias and total arrive as strings, so sorting or arithmetic needs
         * parsing first; as text, "10" sorts before "9".
         */
        @SerializedName("ranking")
        public String ranking;

        @SerializedName("nome")
        public String nome;

        @SerializedName("artista")
        public String artista;

        @SerializedName("fonograma")
        public String fonograma;

        @SerializedName("musica")
        public String musica;

        @SerializedName("facebook")
        public String facebook;

        @SerializedName("instagram")
        public String instagram;

        @SerializedName("spotify")
        public String spotify;

        @SerializedName("deezer")
        public String deezer;

        @SerializedName("execucoes_diarias")
        public String execucoes_diarias;

        @SerializedName("genero")
        public String genero;

        @SerializedName("id_tipo_midia_digital")
        public String id_tipo_midia_digital;

        @SerializedName("total")
        public String total;

        /**
         * rede1 to rede6 are six separate string fields rather than a list, each null when its key
         * is missing.
         */
        @SerializedName("rede1")
        public String rede1;

        @SerializedName("rede2")
        public String rede2;

        @SerializedName("rede3")
        public String rede3;

        @SerializedName("rede4")
        public String rede4;

        @SerializedName("rede5")
        public String rede5;

        @SerializedName("rede6")
        public String rede6;

        @SerializedName("youtube")
        public String youtube;

        /**
         * soma is the only int in an entry and defaults to 0 when the key is absent.
         */
        @SerializedName("soma")
        public int soma;

        @SerializedName("twitter")
        public String twitter;

    }

}
