/*
 * Gson model of one radio station: id, title, slogan, color, logo URL, location, current programa,
 * segment, and lists of streams and contacts. Each Stream carries a URL and an optional Headers
 * object whose userAgent is read from the JSON key User-Agent.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Radio {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("slogan")
    public String slogan;

    @SerializedName("color")
    public String color;

    /**
     * The JSON key url_logo maps onto the camel-case field urlLogo.
     */
    @SerializedName("url_logo")
    public String urlLogo;

    @SerializedName("localizacao")
    public String localizacao;

    @SerializedName("programa")
    public Programa programa;

    @SerializedName("segmento")
    public String segmento;

    @SerializedName("streams")
    public List<Stream> streams;

    @SerializedName("contatos")
    public List<Contato> contatos;

    public class Programa {
        @SerializedName("title")
        public String title;

        @SerializedName("detail")
        public String detail;
    }

    public class Stream {

        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("url")
        public String url;

        @SerializedName("headers")
        public Headers headers;

    }

    /**
     * Headers maps only the User-Agent key; Gson ignores any other header keys in the JSON.
     */
    public class Headers {
        @SerializedName("User-Agent")
        public String userAgent;
    }

    public class Contato {

        @SerializedName("title")
        public String title;

        @SerializedName("detail")
        public String detail;

        @SerializedName("value")
        public String value;

        @SerializedName("type")
        public String type;
    }

}
