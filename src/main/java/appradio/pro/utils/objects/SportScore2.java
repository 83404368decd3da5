/*
 * Gson model of one group: its id and name, a standings list, a list of games, and the current and
 * last round numbers. Standings rows and the teams inside a game both use a class named Result.
 * Team.Result is a separate, smaller type with only sigla, nome_popular, escudo and id, so the two
 * are not interchangeable.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class SportScore2 {

    @SerializedName("id")
    public int id;

    @SerializedName("nome_grupo")
    public String nome_grupo;

    @SerializedName("grupo_id")
    public int grupo_id;

    @SerializedName("classificacao")
    public List<Result> classificacao;

    @SerializedName("lista_jogos")
    public List<Games> lista_jogos;

    /**
     * atual and ultima are plain ints and read as 0 when the JSON omits them.
     */
    @SerializedName("rodada")
    public Round rodada;

    public class Round {

        @SerializedName("atual")
        public int atual;

        @SerializedName("ultima")
        public int ultima;

    }

    public class Result {

        @SerializedName("ordem")
        public int ordem;

        @SerializedName("nome_popular")
        public String nome_popular;

        @SerializedName("sigla")
        public String sigla;

        @SerializedName("pontos")
        public int pontos;

        @SerializedName("saldo_gols")
        public int saldo_gols;

        @SerializedName("jogos")
        public int jogos;

        @SerializedName("vitorias")
        public int vitorias;

        @SerializedName("empates")
        public int empates;

        @SerializedName("derrotas")
        public int derrotas;

        @SerializedName("gols_pro")
        public int gols_pro;

        @SerializedName("gols_contra")
        public int gols_contra;

        /**
         * aproveitamento is the only double in a row; the other numbers are ints that default to 0
         * when absent.
         */
        @SerializedName("aproveitamento")
        public double aproveitamento;

        @SerializedName("equipe_id")
        public int equipe_id;

        @SerializedName("escudo")
        public String escudo;

        @SerializedName("variacao")
        public int variacao;

        /**
         * One string per recent game, in the order the JSON array lists them.
         */
        @SerializedName("ultimos_jogos")
        public List<String> ultimos_jogos;

        /**
         * The JSON key faixa_classificacao_cor maps onto the short field name cor.
         */
        @SerializedName("faixa_classificacao_cor")
        public String cor;

        /**
         * isCache has no SerializedName, so it matches only a JSON key literally named isCache;
         * otherwise it is false until code sets it.
         */
        public boolean isCache = false;
    }

    public class Games {

        @SerializedName("id")
        public int id;

        /**
         * A game's date and time arrive as two separate raw strings.
         */
        @SerializedName("data_realizacao")
        public String data_realizacao;

        @SerializedName("hora_realizacao")
        public String hora_realizacao;

        @SerializedName("sede")
        public Stadium sede;

        @SerializedName("equipes")
        public Team equipes;

    }

    public class Stadium {

        @SerializedName("nome_popular")
        public String nome_popular;

    }

    public class Team {

        @SerializedName("mandante")
        public Result mandante;

        @SerializedName("visitante")
        public Result visitante;

        /**
         * Inside Team this Result shadows SportScore2.Result, so mandante and visitante use this
         * smaller type.
         */
        public class Result {

            @SerializedName("sigla")
            public String sigla;

            @SerializedName("nome_popular")
            public String nome_popular;

            @SerializedName("escudo")
            public String escudo;

            @SerializedName("id")
            public int id;

        }
    }

}
