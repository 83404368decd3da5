/*
 * Static holders read and written from many screens: the sleep timer, the player service, and the
 * catalog and user-data databases.
 */
package androidx;

import android.os.CountDownTimer;

import appradio.pro.service.media.MediaPlayerService;

import net.sqlcipher.database.SQLiteDatabase;

public class AppState {

    public static CountDownTimer sleepTimer;
    public static MediaPlayerService player;
    public static SQLiteDatabase catalog;
    public static SQLiteDatabase userData;

    public enum FilterType { DEFAULT }

    /**
     * The constant's name is concatenated into SQL as the table name.
     */
    public enum Table { radios_brasil }
}
