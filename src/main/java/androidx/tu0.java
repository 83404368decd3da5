/*
 * Click handler for SportInfoActivity's entry rows.
 */
package androidx;

import android.content.Intent;
import android.view.View;

import appradio.pro.ui.score.TableActivity;
import appradio.pro.ui.sport.SportInfoActivity;
import appradio.pro.utils.objects.Competition;

/**
 * A tapped entry opens the standings at its link.
 */
public class tu0 implements View.OnClickListener {
    public final SportInfoActivity activity;

    public tu0(SportInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View row) {
        // The tag holds a Competition.Result (av0 sets one per row); its title and extra go to
        // TableActivity as "TITLE" and "LINK".
        Competition.Result entry = (Competition.Result) row.getTag();
        activity.startActivity(new Intent(activity, TableActivity.class).putExtra("TITLE", entry.title).putExtra("LINK", entry.extra));
    }
}
