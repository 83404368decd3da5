/*
 * Shared RecyclerView adapter for radio lists. Each row's root view must be a TextView bound to
 * one Radios from list, and taps go to listener. Callers may change layout before holders are
 * created and may replace list, followed by notifyDataSetChanged.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import appradio.pro.R;
import appradio.pro.utils.objects.Radios;

/**
 * Rows of stations: name, and city and state where held (not by a favourite); a tap goes to the
 * listener.
 */
public class RadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onClick(Radios radio);
    }

    public Listener listener;

    public List<Radios> list = new ArrayList<>();

    public int layout = R.layout.item_search;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Radios radio = list.get(position);
        ((TextView) holder.itemView).setText(radio.name + (radio.city.isEmpty() ? "" : "\n" + radio.city + " - " + radio.uf));
        // listener is read at tap time and must be set by then.
        holder.itemView.setOnClickListener(v -> listener.onClick(radio));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
