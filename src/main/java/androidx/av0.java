package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import appradio.pro.R;
import appradio.pro.utils.objects.Competition;

/**
 * Rows of competitions or a match's entries: all loaded a_2, shown b; a tap hands the row (its tag
 * is the entry) to a.
 */
public class av0 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public View.OnClickListener a;
    public List<Competition.Result> a_2;
    public List<Competition.Result> b;
    // Hears how many rows a search left
    public final Filter.FilterListener listener;

    public av0(Filter.FilterListener listener) {
        this.listener = listener;
    }

    public void n() {
        b = a_2;
        notifyDataSetChanged();
        listener.onFilterComplete(getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Competition.Result entry = b.get(position);
        ((TextView) holder.itemView).setText(entry.detail == null ? entry.title : entry.title + "\n" + entry.detail);
        holder.itemView.setTag(entry);
        holder.itemView.setOnClickListener(a);
    }

    @Override
    public int getItemCount() {
        return b == null ? 0 : b.size();
    }
}
