/*
 * Click handler for CompActivity's game rows.
 */
package androidx;

import android.content.Intent;
import android.view.View;

import appradio.pro.ui.sport.CompActivity;
import appradio.pro.ui.sport.SportInfoActivity;
import appradio.pro.utils.objects.Sports;

/**
 * A tapped game opens its details.
 */
public class ou0 implements View.OnClickListener {
    public final CompActivity activity;

    public ou0(CompActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View row) {
        // The tag holds a Sports.Result (cv0 sets one per row), and it goes to SportInfoActivity
        // under the "ID" extra.
        activity.startActivity(new Intent(activity, SportInfoActivity.class).putExtra("ID", (Sports.Result) row.getTag()));
    }
}
