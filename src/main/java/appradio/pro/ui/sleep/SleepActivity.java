/*
 * Lets the user pick a sleep duration and runs a countdown. When the countdown ends it calls
 * prefs.a() and AppState.player.s() and resets the screen. Start button clicks go to SleepButton.
 * showTimerDialog reads minutes from a NumberPicker and passes them to startTimer, which locks the
 * spinner, saves its position and starts a CountDownTimer that ticks once per second. Cast support
 * goes through xw0, whose d() and e() are called on pause and on resume.
 */
package appradio.pro.ui.sleep;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.AppState;
import androidx.hx0;
import androidx.SleepButton;
import androidx.w80;
import androidx.xw0;

import appradio.pro.R;
import appradio.pro.view.number.NumberPicker;

import com.google.android.gms.cast.framework.CastButtonFactory;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Sleep timer screen. The timer lives in the static AppState.sleepTimer, and timerText,
 * startButton and durationSpinner are static. A running countdown therefore writes to the views of
 * whichever instance was created last. "sleep_actived" and "sleep_spinner" keep the state across
 * restarts.
 */
public class SleepActivity extends AppCompatActivity {

    public static AppCompatSpinner durationSpinner;

    public static AppCompatTextView timerText;

    public static AppCompatButton startButton;

    public xw0 castController;

    public hx0 prefs;

    /**
     * Builds a dialog that can't be cancelled, around the inflated picker layout. OK starts the
     * timer with the picker's value as minutes, and both buttons hide the soft keyboard using the
     * picker's window token. The layout is inflated with a null parent because the dialog provides
     * the window.
     */
    public final void showTimerDialog() {
        @SuppressLint("InflateParams") LinearLayout l_view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_number_picker, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(l_view);
        builder.setTitle(getString(R.string.action_sleep));
        builder.setMessage(getString(R.string.action_off));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final NumberPicker picker = l_view.findViewById(R.id.numberPicker);
                startTimer(picker.getValue());
                hideKeyboard(l_view);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                hideKeyboard(l_view);
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * The active flag and the spinner position are saved before the timer starts, so onCreate can
     * restore the locked state if the screen is rebuilt mid-countdown. The duration is minutes ×
     * 60 × 1000 ms: for example, 30 minutes gives 1,800,000 ms, with a tick every 1000 ms.
     */
    public final void startTimer(final int minutes) {
        startButton.setText(getString(R.string.action_stop));
        durationSpinner.setEnabled(false);
        final int position = durationSpinner.getSelectedItemPosition();
        prefs.a_2.putBoolean("sleep_actived", true);
        prefs.a_2.putInt("sleep_spinner", position);
        prefs.a_2.apply();
        // The started timer is kept in the static AppState.sleepTimer, so it is not tied to this
        // activity instance.
        AppState.sleepTimer = new CountDownTimer(minutes * 60 * 1000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                try {
                    // Example: 3725 s left gives 3725 / 3600 = 1 h, (3725 % 3600) / 60 = 2 min and
                    // 3725 % 60 = 5 s, shown as "01:02:05". Locale.US keeps the digits ASCII.
                    int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                    String time = String.format(Locale.US, "%02d:%02d:%02d", (seconds / 3600), (seconds % 3600) / 60, (seconds % 60));
                    timerText.setText(time);
                } catch (Exception e) {
                    // A view failure is passed to w80.j with the class name, and the countdown
                    // keeps ticking.
                    w80.j(this.getClass().getName(), e);
                }
            }

            @Override
            public void onFinish() {
                prefs.a();
                AppState.player.s();
                try {
                    timerText.setText("00:00:00");
                    startButton.setText(getString(R.string.action_init));
                    durationSpinner.setEnabled(true);
                    durationSpinner.setSelection(0);
                } catch (Exception e) {
                    w80.j(this.getClass().getName(), e);
                }
            }
        }.start();
    }

    /**
     * Takes the window token from the R.id.numberPicker view inside the given view, so callers
     * must pass the picker dialog's layout.
     */
    public final void hideKeyboard(final View view) {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        final NumberPicker picker = view.findViewById(R.id.numberPicker);
        imm.hideSoftInputFromWindow(picker.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        final OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep);
        prefs = new hx0(this);
        castController = new xw0(this, prefs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        durationSpinner = findViewById(R.id.spinner);
        timerText = findViewById(R.id.timer);
        startButton = findViewById(R.id.btStart);
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.timer_sleep, R.layout.item_sleep_spinner);
        adapter.setDropDownViewResource(R.layout.item_sleep_spinner);
        durationSpinner.setAdapter(adapter);
        // When a timer was saved as active, the button shows stop and the spinner is locked at the
        // saved position, which defaults to 0. The countdown itself is not restarted here.
        if (prefs.a.getBoolean("sleep_actived", false)) {
            startButton.setText(getString(R.string.action_stop));
            durationSpinner.setSelection(prefs.a.getInt(("sleep_spinner"), 0));
            durationSpinner.setEnabled(false);
        }
        startButton.setOnClickListener(new SleepButton(this));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_default, menu);
        // The media route item that CastButtonFactory wires to R.id.action_cast is stored in
        // castController.a.
        castController.a = CastButtonFactory.setUpMediaRouteButton(castController.a_3.getApplicationContext(), menu, R.id.action_cast);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so super never receives any of them.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (castController != null) {
            castController.d();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (castController != null) {
            castController.e();
        }
    }
}
