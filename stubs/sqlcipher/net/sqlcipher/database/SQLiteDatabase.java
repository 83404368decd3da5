// Stand-in for SQLCipher, whose native library is Android-only: hands on to android.database.sqlite, no encryption.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.database.CursorWrapper;

import net.sqlcipher.Cursor;

/**
 * Every method calls the wrapped Android database directly; rawQuery wraps its Android cursor in
 * Rows to pass as net.sqlcipher.Cursor.
 */
public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new Rows(db.rawQuery(sql, selectionArgs));
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public boolean isReadOnly() {
        return db.isReadOnly();
    }

    public boolean isDatabaseIntegrityOk() {
        return db.isDatabaseIntegrityOk();
    }

    static class Rows extends CursorWrapper implements Cursor {
        Rows(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
