/*
 * Standings adapter whose rows are fixed-width text: xt0 narrows b by team name, n() restores all
 * rows, and a is compared with Configuration.ORIENTATION_LANDSCAPE to choose the wide row.
 */
package androidx;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import appradio.pro.R;
import appradio.pro.utils.objects.SportScore2;

/**
 * Standings rows: all loaded a_2, shown b. In landscape (a) a row has every column of the ln
 * header, else the points alone.
 */
public class yt0 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int a;
    public List<SportScore2.Result> a_2;
    public List<SportScore2.Result> b;
    // Hears how many rows a search left
    public final Filter.FilterListener listener;

    public yt0(Filter.FilterListener listener) {
        this.listener = listener;
    }

    /**
     * Restores every loaded team and reports the count, which is zero when nothing is loaded.
     */
    public void n() {
        b = a_2;
        notifyDataSetChanged();
        listener.onFilterComplete(getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SportScore2.Result team = b.get(position);
        // Rank in 2 columns, name padded or cut to 14, points in 4: rank 3, "Rovers" and 45 points
        // give " 3 Rovers          45".
        String row = String.format(Locale.US, "%2d %-14.14s%4d", team.ordem, team.nome_popular, team.pontos);
        if (a == Configuration.ORIENTATION_LANDSCAPE) {
            // Adds the seven counts from jogos to saldo_gols, 4 wide each, for 49 characters in
            // all; a value longer than 4 characters widens its column and shifts the rest.
            row += String.format(Locale.US, "%4d%4d%4d%4d%4d%4d%4d", team.jogos, team.vitorias, team.empates,
                    team.derrotas, team.gols_pro, team.gols_contra, team.saldo_gols);
        }
        ((TextView) holder.itemView).setText(row);
    }

    @Override
    public int getItemCount() {
        return b == null ? 0 : b.size();
    }
}
