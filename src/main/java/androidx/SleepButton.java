package androidx;

import android.view.View;

import appradio.pro.R;
import appradio.pro.ui.sleep.SleepActivity;

// The sleep screen's start/stop button.
public class SleepButton implements View.OnClickListener {

    public final SleepActivity a;

    public SleepButton(SleepActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View v) {
        if (a.prefs.a.getBoolean("sleep_actived", false)) {
            // The timer is gone when the app was closed while it ran.
            if (AppState.a != null) {
                AppState.a.cancel();
            }
            a.prefs.a();
            SleepActivity.timerText.setText("00:00:00");
            SleepActivity.startButton.setText(R.string.action_init);
            a.durationSpinner.setEnabled(true);
            return;
        }
        String[] entries = a.getResources().getStringArray(R.array.timer_sleep);
        int position = a.durationSpinner.getSelectedItemPosition();
        if (position == entries.length - 1) {
            a.showTimerDialog();
        } else {
            // Each preset begins with its minutes: "15 minutes".
            a.startTimer(Integer.parseInt(entries[position].split(" ")[0]));
        }
    }
}
