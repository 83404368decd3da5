package androidx;

import android.view.View;

import appradio.pro.R;
import appradio.pro.ui.sleep.SleepActivity;

// The sleep screen's start/stop button.
public class SleepButton implements View.OnClickListener {

    public final SleepActivity activity;

    public SleepButton(SleepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.prefs.a.getBoolean("sleep_actived", false)) {
            // The timer is gone when the app was closed while it ran.
            if (AppState.sleepTimer != null) {
                AppState.sleepTimer.cancel();
            }
            activity.prefs.a();
            SleepActivity.timerText.setText("00:00:00");
            SleepActivity.startButton.setText(R.string.action_init);
            activity.durationSpinner.setEnabled(true);
            return;
        }
        String[] entries = activity.getResources().getStringArray(R.array.timer_sleep);
        int position = activity.durationSpinner.getSelectedItemPosition();
        if (position == entries.length - 1) {
            activity.showTimerDialog();
        } else {
            // Each preset begins with its minutes: "15 minutes".
            activity.startTimer(Integer.parseInt(entries[position].split(" ")[0]));
        }
    }
}
