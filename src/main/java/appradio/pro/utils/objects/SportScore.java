/*
 * Gson model of a standings response. It holds edition details, classification bands with colors,
 * navigable phases each flagged atual or not, and the current phase with its type. It also holds a
 * list of groups parsed as SportScore2 and two boolean flags for single game and type lists.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class SportScore {

    @SerializedName("edicao")
    public Edition edicao;

    @SerializedName("faixas_classificacao")
    public List<Classification> faixas_classificacao;

    @SerializedName("fases_navegacao")
    public List<Fase2> fases_navegacao;

    @SerializedName("fase")
    public Fase fase;

    /**
     * Each group is a SportScore2, which carries that group's table, its games and its round
     * numbers.
     */
    @SerializedName("grupos")
    public List<SportScore2> grupos;

    @SerializedName("lista_jogos_unica")
    public boolean lista_jogos_unica;

    @SerializedName("lista_tipo_unica")
    public boolean lista_tipo_unica;

    public class Edition {

        @SerializedName("nome")
        public String nome;

        @SerializedName("regulamento")
        public String regulamento;

        /**
         * Start and end dates of the edition stay raw strings; nothing here parses them.
         */
        @SerializedName("data_inicio")
        public String data_inicio;

        @SerializedName("data_fim")
        public String data_fim;

    }

    public class Classification {

        @SerializedName("id")
        public int id;

        @SerializedName("nome")
        public String nome;

        @SerializedName("cor")
        public String cor;

    }

    public class Fase2 {

        @SerializedName("nome")
        public String nome;

        @SerializedName("slug")
        public String slug;

        /**
         * atual is read from a JSON boolean; phases without the key default to false.
         */
        @SerializedName("atual")
        public boolean atual;

    }

    public class Fase {

        @SerializedName("slug")
        public String slug;

        @SerializedName("disclaimer")
        public String disclaimer;

        @SerializedName("tipo")
        public Type tipo;

        public class Type {

            @SerializedName("tipo_id")
            public String tipo_id;

            @SerializedName("descricao")
            public String descricao;
        }
    }


}
