// Stand-in for SQLCipher, whose native library is Android-only: Android's own Cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
