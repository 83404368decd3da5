/*
 * Games adapter: n() shows everything loaded into a_3, bv0 swaps in narrowed lists, and each bound
 * row is a two-line TextView whose tag is its game.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import appradio.pro.R;
import appradio.pro.utils.objects.Sports;

/**
 * Rows of games: all loaded a_3, shown b; a tap hands the row (its tag is the game) to a.
 */
public class cv0 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public View.OnClickListener a;
    public List<Sports.Result> a_3;
    public List<Sports.Result> b;
    // Hears how many rows a search left
    public final Filter.FilterListener listener;

    public cv0(Filter.FilterListener listener) {
        this.listener = listener;
    }

    /**
     * Resets to all loaded games and reports the count, which is 0 when a_3 is null.
     */
    public void n() {
        b = a_3;
        notifyDataSetChanged();
        listener.onFilterComplete(getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; item_sport's root must be a TextView
        // for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // First line "home x away", second line the competition and info two spaces apart.
        Sports.Result game = b.get(position);
        ((TextView) holder.itemView).setText(game.mandante + " x " + game.visitante + "\n" + game.competicao + "  " + game.info);
        holder.itemView.setTag(game);
        holder.itemView.setOnClickListener(a);
    }

    @Override
    public int getItemCount() {
        return b == null ? 0 : b.size();
    }
}
