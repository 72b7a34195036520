/*
 * A minimal ContentProvider that tests register under an authority of their choosing: every uri is
 * typed image/jpeg, every query answers one row holding a display name, and inserts, deletes and
 * updates throw. It keeps no state, so one instance serves any number of queries.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** Stands in for the device's photo picker provider: its items are JPEG photos with a display name. */
public class PhotoPickerStandIn extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Returning true marks the provider as loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only DISPLAY_NAME comes back, whatever projection or selection is asked for, so any
        // reader of the name gets "class photo.jpg".
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
        cursor.addRow(new Object[]{"class photo.jpg"});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
