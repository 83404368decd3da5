/*
 * Fetches sports JSON over HTTP for a zw0 screen: each public method builds a path under
 * ServerAddress.getInstance().b() and picks the Gson class, then load() marks the screen loading,
 * fetches and parses on a new thread, reduces the answer with data(), and posts the list or the
 * exception back through the main-thread handler.
 */
package androidx;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import appradio.pro.utils.objects.Competition;
import appradio.pro.utils.objects.SportScore;
import appradio.pro.utils.objects.SportScore2;
import appradio.pro.utils.objects.Sports;
import appradio.pro.utils.objects.Sports2;

/**
 * Loads the sports data from ServerAddress.b() on a worker thread; the screen hears back on the main
 * thread.
 */
public class sn0 {
    /**
     * Bound to the main looper, so every view callback runs on the UI thread.
     */
    public final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The suffix s is appended right after the id, with no separator.
     */
    public void a(zw0 view, int id, String s) {
        load(view, "competition/" + id + s, false, Sports.class);
    }

    public void f(zw0 view, int id, String s) {
        load(view, "match/" + id + s, false, Competition.class);
    }

    public void d(zw0 view, String link, boolean refresh) {
        load(view, link, refresh, SportScore.class);
    }

    public void competitions(zw0 view) {
        load(view, "competitions.json", false, Competition.class);
    }

    // The games of the day `day` days after today
    public void games(zw0 view, int day) {
        Calendar calendar = Calendar.getInstance();
        // add carries into month and year, so day 1 on a month's last day gives the first of the
        // next month; Locale.US keeps the digits ASCII.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        load(view, "games/" + date + ".json", false, Sports2.class);
    }

    public void load(zw0 view, String path, boolean refresh, Class<?> type) {
        // Runs on the caller's thread before the worker starts, so the screen shows loading at
        // once.
        view.j();
        new Thread(() -> {
            Object result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(ServerAddress.getInstance().b() + path).openConnection();
                // With refresh true, HTTP caching is off for this request, so a swipe gets a fresh
                // answer.
                connection.setUseCaches(!refresh);
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    // Parsing and data() both run inside the try, so a bad body is delivered
                    // through i() like a network error.
                    result = data(new Gson().fromJson(reader, type));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                result = e;
            }
            // A final copy, because result is assigned in two places and the lambda cannot capture
            // it.
            Object data = result;
            main.post(() -> {
                if (data instanceof Exception) {
                    view.i((Exception) data);
                } else {
                    view.a(data);
                }
            });
        }).start();
    }

    // What the screens show of each answer: its items, or every group's standings in order
    public static Object data(Object answer) {
        // For a SportScore with group A of 2 teams and group B of 3, the list has 5 rows with A's
        // first.
        if (answer instanceof Sports) {
            return ((Sports) answer).results.data;
        }
        if (answer instanceof Competition) {
            return ((Competition) answer).results.data;
        }
        List<Object> list = new ArrayList<>();
        if (answer instanceof SportScore) {
            for (SportScore2 group : ((SportScore) answer).grupos) {
                list.addAll(group.classificacao);
            }
        } else {
            for (Sports2.Result item : ((Sports2) answer).items) {
                list.add(item.build());
            }
        }
        return list;
    }
}
