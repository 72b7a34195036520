/*
 * SQLite helper that creates the log table named by its owning LogTable, and drops and recreates
 * that table when the schema version changes. Exceptions from the schema statements are swallowed,
 * so a failed create leaves the table missing instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class OpenHelper extends SQLiteOpenHelper {
    public final LogTable table;

    public OpenHelper(Context context, String filePath, LogTable table) {
        // Schema version 1; raising it makes onUpgrade run on existing database files.
        super(context, filePath, null, 1);
        this.table = table;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        String tableName = this.table.tableName;

        // create table
        try {
            String logText0 = ("onCreate : " + tableName);
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logText0);
            // Column order matters because LogTable.getEntries reads ID, TIMESTAMP and JSONDATA by
            // position 0, 1 and 2.
            database.execSQL(
                    ("CREATE TABLE IF NOT EXISTS " + tableName + ("(ID INTEGER PRIMARY KEY AUTOINCREMENT," + "TIMESTAMP LONG NOT NULL," + "JSONDATA TEXT NOT NULL")) + ')'
            );
        }
        catch (Exception ignored) {
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        String tableName = this.table.tableName;

        // drop existing table and create it again
        try {
            String logText0 = ("onUpgrade : " + tableName);
            if (NTrackerLog.enabled) Log.d((("NTracker.") + "ie1"), logText0);
            database.execSQL(("DROP TABLE IF EXISTS " + tableName));
            onCreate(database);
        }
        catch (Exception ignored) {
        }
    }
}
