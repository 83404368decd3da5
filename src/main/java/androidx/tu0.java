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
    public final SportInfoActivity a;

    public tu0(SportInfoActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View row) {
        Competition.Result entry = (Competition.Result) row.getTag();
        a.startActivity(new Intent(a, TableActivity.class).putExtra("TITLE", entry.title).putExtra("LINK", entry.extra));
    }
}
