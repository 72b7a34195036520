package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.Charsets;

/**
 * SQLite table used to store log entries.
 * Transform entries from data class to db line and vice versa.
 * <p>
 * Every entry has an identifier that can be used to delete it.
 */
public final class LogTable {
    /**
     * Returned by count() when the table is disabled or the query fails.
     */
    public final static int NONE = 0;
    public final String tableName;
    public final OpenHelper dbHelper;

    public LogTable(Context context, String tableName) {
        this.tableName = tableName;

        // check parameters
        if (TextUtils.isEmpty(tableName)) {
            Checks.throwInvalidArgument("tableName");
            // Reached only if the call above returns, and then raises a NullPointerException so
            // the constructor never finishes with an empty name.
            throw null;
        }

        // initialize the database (the table stays disabled if this fails)
        OpenHelper helper = null;
        try {
            // Each table gets its own database file, e.g. tableName "Events" gives
            // "ntracker_log_v2_events.db".
            String lowerTableName = "ntracker_log_v2_" + tableName.toLowerCase(Locale.ROOT) + ".db";
            String logMessage = (("database file : " + lowerTableName));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logMessage);

            // A null dbHelper marks the table as disabled; every public method checks this first
            // and does nothing.
            helper = new OpenHelper(context, lowerTableName, this);
        }
        catch (Exception ignored) {
        }
        this.dbHelper = helper;
    }

    /**
     * Count the number of entries currently in storage
     *
     * @return current entries count
     */
    public final int count() {
        // check
        if (isDisabled()) return NONE;
        int count;

        // get count rows
        try {
            SQLiteOpenHelper helper = dbHelper;
            // queryNumEntries returns a long; the cast assumes the table never exceeds
            // Integer.MAX_VALUE rows.
            count = (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), tableName);
        }
        catch (Exception ex) {
            String logMessage = ((("exception : " + ex.getMessage())));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logMessage);
            count = NONE;
        }

        return count;
    }

    /**
     * Clear all data from the current log table
     */
    public final void deleteAll() {
        String tableName = this.tableName;

        // check
        if (isDisabled()) return;

        try {
            // delete data
            SQLiteOpenHelper helper = dbHelper;
            helper.getWritableDatabase().delete(tableName, null, null);

            // log
            String logMessage = ((("deleteAllEntries (" + tableName + ')')));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logMessage);
        }
        catch (Exception ex) {
            String logMessage = ((("exception : " + ex.getMessage())));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logMessage);
        }

    }

    /**
     * Remove entries from the table
     *
     * @param ids ids of the entries to delete
     */
    public final void deleteEntries(ArrayList<Long> ids) {
        String tableName = this.tableName;

        // check
        if (isDisabled()) return;

        try {
            // delete entries
            String deleteQuery = "ID IN (" + TextUtils.join(", ", ids) + ')';
            String logMessage = ((("deleteEntries (" + tableName + ") : ") + ids.size()));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logMessage);
            SQLiteOpenHelper helper = dbHelper;
            helper.getWritableDatabase().delete(tableName, deleteQuery, null);
        }
        catch (Exception ex) {
            String message = ((("exception : " + ex.getMessage())));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), message);
        }

    }

    /**
     * Return up to 2048 stored entries; entries that cannot be converted are deleted
     */
    public final ArrayList<EventEntry> getEntries() {
        String tableName = this.tableName;
        ArrayList<EventEntry> result = new ArrayList<>();
        ArrayList<Long> invalidEntries = new ArrayList<>();

        // check
        if (isDisabled()) return result;

        // get all events
        String logMessage;
        Cursor dbCursor = null;
        try {
            // The 2048 cap matches the threshold used by truncate().
            String query = ("SELECT * FROM " + tableName) + ((" LIMIT " + 2048));
            SQLiteOpenHelper helper = dbHelper;
            dbCursor = helper.getReadableDatabase().rawQuery(query, null);

            if (dbCursor.moveToFirst()) {
                do {
                    // retrieve properties
                    long id = dbCursor.getLong(0);
                    long timestamp = dbCursor.getLong(1);
                    String jsonData = dbCursor.getString(2);

                    // convert entity
                    EventEntry entry = EventEntry.Companion.fromJson(timestamp, new String(Base64.decode(jsonData, Base64.NO_WRAP), Charsets.UTF_8), id, true);
                    if (entry != null) {
                        result.add(entry);
                    }
                    else {
                        invalidEntries.add(id);
                    }

                } while (dbCursor.moveToNext());
            }
        }
        catch (Exception ex) {
            String message = ((("exception : " + ex.getMessage())));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), message);
        }
        finally {
            // Runs even if the loop stops on an exception, so rows that failed to convert before
            // that point are still deleted, after the cursor is closed.
            if (dbCursor != null) dbCursor.close();
            if (!invalidEntries.isEmpty()) {
                deleteEntries(invalidEntries);
            }
        }

        // log
        logMessage = ((("getEntries (" + tableName + ") : ") + result.size()));
        if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logMessage);

        return result;
    }

    /**
     * Insert a new entry in the table
     *
     * @param entry entry to insert
     * @return insertion id
     */
    public final synchronized long insertEntry(EventEntry entry) {
        // check
        if (isDisabled()) return -1L;
        long insertId;

        // insert new entry
        try {
            SQLiteOpenHelper helper = dbHelper;
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("TIMESTAMP", entry.timestamp);
            byte[] bytes = entry.jsonData.getBytes(Charsets.UTF_8);
            values.put("JSONDATA", Base64.encodeToString(bytes, Base64.NO_WRAP));
            // Returns the new row ID, or -1 if the insert fails; -1 is also returned when disabled
            // or on an exception.
            insertId = writableDatabase.insert(tableName, null, values);
        }
        catch (Exception ex) {
            String message = ((("exception : " + ex.getMessage())));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), message);
            insertId = -1L;
        }

        return insertId;
    }

    /**
     * Check if this log table is disabled
     *
     * @return disabled state
     */
    public final boolean isDisabled() {
        return (dbHelper == null);
    }

    /**
     * Delete a bunch of entries once the table holds 2048 entries or more
     */
    public final void truncate() {
        String tableName = this.tableName;

        // check
        if (isDisabled()) return;

        // get count
        int entryCount = count();
        if (entryCount < 2048) return;

        try {
            SQLiteOpenHelper helper = dbHelper;
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            // Removes the excess over 2048 plus 100 more, e.g. 2050 entries gives 102 deletions,
            // leaving 1948.
            int screwUps = (Math.max(NONE, entryCount - 2048) + 100);
            // The subquery has no ORDER BY, so which IDs fall inside the LIMIT is up to SQLite.
            String deleteQuery = "ID IN (" + ((("SELECT ID FROM " + tableName) + " LIMIT " + screwUps) + " )");
            writableDatabase.delete(tableName, deleteQuery, null);

            // log
            String logMessage = ((("truncate (" + tableName + ") : ") + screwUps));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logMessage);
        }
        catch (Exception ex) {
            String logMessage = ((("exception : " + ex.getMessage())));
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logMessage);
        }

    }
}
