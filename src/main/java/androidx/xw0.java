/*
 * Tracks the Cast session for one activity: the constructor reads the saved cast flag and asks for
 * the shared CastContext on a background executor; once it loads, the session manager is kept and
 * e() starts listening. d() and e() pair with pause and resume, the session callbacks keep session
 * current, and a() says whether casting is live. If the context never loads, sessions stays null,
 * so d() and e() do nothing and a() stays false.
 */
package androidx;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The cast button (a) of a screen (a_3) and its session. Without Google Play services the cast
 * context fails to load: there is no session then.
 */
public class xw0 implements SessionManagerListener<CastSession> {

    /**
     * Static, so one thread loads the cast context for every instance.
     */
    static final Executor loader = Executors.newSingleThreadExecutor();

    public MenuItem a;
    public boolean a_2;
    public final Activity a_3;
    public final hx0 prefs;
    public SessionManager sessions;
    public CastSession session;

    public xw0(Activity activity, hx0 prefs) {
        a_3 = activity;
        this.prefs = prefs;
        // a_2 mirrors the "cast" preference; b() updates both together.
        a_2 = prefs.a.getBoolean("cast", false);
        CastContext.getSharedInstance(activity, loader)
                .addOnSuccessListener(activity, context -> {
                    sessions = context.getSessionManager();
                    e();
                });
    }

    // A cast session is connected.
    public boolean a() {
        return session != null && session.isConnected();
    }

    public void b(boolean value) {
        a_2 = value;
        // Writes through hx0's shared editor; apply() saves in the background.
        prefs.a_2.putBoolean("cast", value).apply();
    }

    // Stops following the session (on pause).
    public void d() {
        if (sessions != null) sessions.removeSessionManagerListener(this, CastSession.class);
    }

    // Follows the session (on resume).
    public void e() {
        if (sessions == null) return;
        sessions.addSessionManagerListener(this, CastSession.class);
        // Catches up with a session that started while this listener was removed.
        session = sessions.getCurrentCastSession();
    }

    @Override
    public void onSessionStarted(CastSession s, String id) { session = s; }

    @Override
    public void onSessionResumed(CastSession s, boolean suspended) { session = s; }

    @Override
    public void onSessionEnded(CastSession s, int error) { session = null; }

    @Override
    public void onSessionEnding(CastSession s) { }

    @Override
    public void onSessionResumeFailed(CastSession s, int error) { }

    @Override
    public void onSessionResuming(CastSession s, String id) { }

    @Override
    public void onSessionStartFailed(CastSession s, int error) { }

    @Override
    public void onSessionStarting(CastSession s) { }

    @Override
    public void onSessionSuspended(CastSession s, int reason) { }

    // Named in the manifest: the Cast framework's options.
    public static class Options implements OptionsProvider {

        @Override
        public CastOptions getCastOptions(Context context) {
            // The default media receiver, with no additional session providers.
            return new CastOptions.Builder().setReceiverApplicationId(
                    CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).build();
        }

        @Override
        public List<SessionProvider> getAdditionalSessionProviders(Context context) {
            return null;
        }
    }
}
