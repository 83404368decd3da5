/*
 * SQLCipher open helper at schema version 1 whose onCreate and onUpgrade do nothing, so the tables
 * come from the bundled asset that a() copies to the database path.
 */
package androidx;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class pl0 extends SQLiteOpenHelper {

    public final String a;
    public final Context a_2;

    public pl0(Context context, String name) {
        super(context, name, null, 1);
        a = name;
        a_2 = context;
    }

    /**
     * Ignores its argument and returns the same name every time.
     */
    public static String b(Context context) {
        return "appradio.pro";
    }

    // Copies the bundled database over the one on disk.
    public void a(String asset) throws IOException {
        File file = a_2.getDatabasePath(a);
        // Creates the databases directory on first run; FileOutputStream then truncates any
        // existing file before the copy.
        file.getParentFile().mkdirs();
        try (InputStream in = a_2.getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
