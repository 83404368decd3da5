package androidx;

import android.os.CountDownTimer;

import appradio.pro.service.media.MediaPlayerService;

import net.sqlcipher.database.SQLiteDatabase;

public class AppState {

    public static CountDownTimer a;
    public static MediaPlayerService a_2;
    public static SQLiteDatabase a_3;
    public static SQLiteDatabase b_2;

    public enum b { DEFAULT }

    public enum d { radios_brasil }
}
