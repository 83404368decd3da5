/*
 * Fills the details layout from PlayActivity's radio. refresh runs when the view is created and
 * again from RadioLoader once the radio is known, so a call before either is ready simply returns.
 */
package androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import appradio.pro.R;
import appradio.pro.ui.player.PlayActivity;
import appradio.pro.utils.objects.Radios;

import com.bumptech.glide.Glide;

// The radio's details: logo, name, city and state, segment.
public class DetailsPage extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refresh();
    }

    public void refresh() {
        View view = getView();
        Radios radio = ((PlayActivity) requireActivity()).radio;
        // requireActivity throws if the fragment is detached, and the host must be a PlayActivity
        // for the cast.
        if (view == null || radio == null) return;
        // Glide is bound to this fragment, so the load follows its lifecycle.
        Glide.with(this).load(radio.image).into((ImageView) view.findViewById(R.id.logo));
        ((TextView) view.findViewById(R.id.name)).setText(radio.name);
        ((TextView) view.findViewById(R.id.city)).setText(radio.city + " - " + radio.uf);
        ((TextView) view.findViewById(R.id.segment)).setText(radio.seg);
    }
}
