/*
 * Lists the current radio's contact channels in a plain ListView, one row for each non-empty
 * value, and opens the matching app on tap. refresh reads the radio from the PlayActivity host and
 * rebuilds two parallel lists, so adapter position n maps to intents.get(n). It runs when the view
 * is created and again when RadioLoader has loaded the radio.
 */
package androidx;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import appradio.pro.R;
import appradio.pro.ui.player.PlayActivity;
import appradio.pro.utils.objects.Radios;

import java.util.ArrayList;
import java.util.List;

// The radio's contacts that are set; a tap opens one.
public class ContactsPage extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code because refresh casts getView() to ListView, so it must stay a
        // ListView.
        return new ListView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refresh();
    }

    public void refresh() {
        ListView view = (ListView) getView();
        Radios radio = ((PlayActivity) requireActivity()).radio;
        // Nothing is shown before the view exists or before the radio is loaded; requireActivity
        // throws when detached.
        if (view == null || radio == null) return;
        // in the order of R.array.contacts
        String[] values = {radio.whatsapp, radio.phone, radio.email, radio.facebook,
                radio.instagram, radio.twitter, radio.youtube, radio.soundcloud};
        // Labels are indexed by i, so the array needs at least eight entries in the same order as
        // values.
        String[] labels = getResources().getStringArray(R.array.contacts);
        List<String> rows = new ArrayList<>();
        List<Intent> intents = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            // A skipped value adds to neither list, which keeps rows and intents aligned.
            if (value == null || value.isEmpty()) continue;
            rows.add(labels[i] + ": " + value);
            intents.add(i == 0 ? new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + value.replaceAll("\\D", "")))
                    : i == 1 ? new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", value, null))
                    : i == 2 ? new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", value, null))
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
        }
        view.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        view.setOnItemClickListener((parent, item, position, id) -> {
            try {
                // If no app can handle the intent, the exception is caught and a short toast is
                // shown instead.
                startActivity(intents.get(position));
            } catch (Exception e) {
                Toast.makeText(requireContext(), R.string.error_available, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
