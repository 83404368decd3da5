/*
 * Shows the splash layout with a version label while the app's two SQLite databases are prepared,
 * then moves on to the player. onCreate creates the preferences holder and a main-looper Handler,
 * then starts a JobThread whose job is a DataLoader. Both fields are set before start(), and the
 * loader reads the holder and uses the Handler. The loader opens both databases into AppState and,
 * on its success path, posts OpenPlayer through the Handler.
 */
package appradio.pro.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.AppState;
import androidx.BackgroundJob;
import androidx.JobThread;
import androidx.MessageDialog;
import androidx.OpenPlayer;
import androidx.pl0;
import androidx.ql0;
import androidx.w80;

import appradio.pro.R;

public class SplashActivity extends AppCompatActivity {

    public Handler handler;
    public ql0 preferencesHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferencesHolder = new ql0(SplashActivity.this);
        String version = getString(R.string.version) + " " + "1.2.9";
        ((TextView) findViewById(R.id.version)).setText(version);
        // Bound to the main looper so the OpenPlayer posted from c runs on the UI thread,
        // whichever thread calls c.
        handler = new Handler(Looper.getMainLooper());
        JobThread asyncTask = new JobThread();
        asyncTask.job = new DataLoader();
        asyncTask.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * No super call, so back presses do nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Groups three callbacks: a opens both databases and throws on any failure, b logs an
     * exception and shows an error dialog, and c schedules the next screen.
     */
    public class DataLoader implements BackgroundJob {

        @Override
        public void a() throws Exception {
            // load database lib_appradio.so
            pl0 holder = new pl0(getApplicationContext(), "leanback.db");
            // The asset is copied again whenever the stored VERSION differs from 110. A missing
            // key reads as 0, so a first run always copies.
            boolean b = preferencesHolder.a.getInt(
                    "VERSION", 0) != 110;
            if (b) {
                holder.a("lib_appradio.so");
            }
            AppState.catalog = holder.getReadableDatabase(pl0.b(holder.a_2));
            // Integrity is checked only on a writable handle; a read-only database that is open
            // passes without the check.
            if (!AppState.catalog.isOpen() || (!AppState.catalog.isReadOnly()
                    && !AppState.catalog.isDatabaseIntegrityOk())) {
                throw new Exception("fail load data!");
            }

            // load lib_user.so
            pl0 holderUser = new pl0(getApplicationContext(), "database_users.db");
            b = preferencesHolder.a.getInt(
                    "VERSION_user", 0) != 4;

            // Also copies when the file on disk is under 10000 bytes. File.length() returns 0 for
            // a missing file, so a deleted user database is restored even when VERSION_user is
            // already 4.
            if (b || holderUser.a_2.getDatabasePath(holderUser.a).length() < 10000) {
                holderUser.a("lib_user.so");
            }

            AppState.userData = holderUser.getReadableDatabase(pl0.b(holderUser.a_2));
            if (!AppState.userData.isOpen() || (!AppState.userData.isReadOnly()
                    && !AppState.userData.isDatabaseIntegrityOk())) {
                throw new Exception("fail load data user!");
            }
        }

        @Override
        public void b(Exception e) {
            // Logs with the loader's class name as tag, then shows a dialog with the app name as
            // title and the storage error as message.
            w80.j(DataLoader.class.getName(), e);
            MessageDialog dialog = new MessageDialog(SplashActivity.this);
            dialog.okAction = 1;
            dialog.setTitle(R.string.app_name);
            dialog.setMessage(R.string.error_storage);
            dialog.show();
        }

        @Override
        public void c() {
            // Success path: waits 3000 ms before running OpenPlayer.
            handler.postDelayed(new OpenPlayer(SplashActivity.this), 3000);
        }
    }
}
