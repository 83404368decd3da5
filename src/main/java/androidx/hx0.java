/*
 * Wraps the app's private preferences file, named after the package, with one editor made up front
 * and shared by callers through a_2.
 */
package androidx;

import android.content.Context;
import android.content.SharedPreferences;

public class hx0 {

    public final SharedPreferences a;
    public final SharedPreferences.Editor a_2;

    public hx0(Context context) {
        a = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        a_2 = a.edit();
    }

    // Ends the sleep state.
    public void a() {
        a_2.putBoolean("sleep_actived", false).apply();
    }
}
