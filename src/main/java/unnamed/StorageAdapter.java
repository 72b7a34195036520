/*
 * Keeps a size-capped queue of log events, plus a suspicious-ANR map, an install id and a project
 * version, behind a content provider whose URIs init builds from the app's package name. addJSON
 * stores each event as its JSON, a tab and the JSON's hash code. Before inserting, it deletes the
 * oldest rows through cleanupEventsByNum for as long as getCacheSize reports the database file
 * over its limit. pullEventsData reads back up to 50 of the oldest rows, checks each hash and
 * joins the rows into one JSON array string with a send time. It returns that string with the last
 * included row id, which cleanupEventsBeforeId can take as maxId to delete what was read. The
 * synchronized instance methods and pullEventsData's lock on its adapter argument share one
 * monitor when INSTANCE is passed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

@SuppressLint("StaticFieldLeak")
public final class StorageAdapter {

    /**
     * Single instance, created and initialized by the static block below; all state lives in
     * static fields, so any instance would share it.
     */
    public static final StorageAdapter INSTANCE;

    public static Context context;

    public static ContentResolver contentResolver;

    public static Uri eventsUri;

    public static Uri cacheSizeUri;

    public static Uri installIdUri;

    public static Uri projectVersionUri;

    public static Uri suspiciousAnrUri;

    public static File databaseFile;

    /**
     * Set only after all five URIs are built, so an init that throws leaves it false and a later
     * init call tries again.
     */
    public static boolean initialized;

    /**
     * Provider-reported cache limit in bytes; -1 means not yet fetched, and it stays -1 until a
     * provider query returns a value.
     */
    public static long cachedCacheSize;

    // Returns how many bytes the database would exceed its size limit by once the event is added.
    @SuppressLint("UsableSpace")
    public static final long getCacheSize(EventRecord event) {
        // With no database file there is nothing to trim, so 0 lets addJSON insert without
        // deleting anything.
        if (databaseFile.exists()) {
            long size = databaseFile.length();
            long result = event.d() + size;
            long cacheSize = cachedCacheSize;
            Cursor cursor = null;
            if (cacheSize == -1L) {
                // In this branch the limit comes from PrivacyConfig.f and is not stored in
                // cachedCacheSize, so each call reads it again.
                if (ProcessUtils.d(context)) {
                    cacheSize = PrivacyConfig.f;
                } else {
                    try {
                        cursor = contentResolver.query(cacheSizeUri, null, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            while (cursor.moveToNext()) {
                                // Each row overwrites cacheSize, so with several rows the last one
                                // wins.
                                cacheSize = cursor.getLong(0);
                            }
                        }
                    } catch (Exception e) {
                        Logger2.m(EnvelopePaths.b, "getCacheSize error", e, 4);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (cacheSize != -1L) {
                        cachedCacheSize = cacheSize;
                    } else {
                        // The fallback of 16,777,216 bytes (16 MiB) is not cached, so the next
                        // call queries the provider again.
                        cacheSize = 16777216;
                    }
                }
            }
            // A positive value means bytes over the limit. Example: a 16,000,000-byte file plus an
            // event whose d() is 1,000,000, against the 16,777,216 fallback, gives 222,784, so
            // addJSON must delete old rows.
            return result - cacheSize;
        }
        return 0;
    }

    /**
     * Writes both values in one insert; failures are only logged, and the caller gets no sign of
     * them.
     */
    public static final void commitProjectVersion(String projectVersion, String projectToken) {
        try {
            ContentValues values = new ContentValues();
            values.put("project_version", projectVersion);
            values.put("project_token", projectToken);
            contentResolver.insert(projectVersionUri, values);
        } catch (Exception e) {
            Logger2.m(EnvelopePaths.b, "commitProjectVersion error", e, 4);
        }
    }

    public static final void commitSuspiciousAnr(final LogEntry logEntry, final String message) {
        try {
            // Read-modify-write of the whole map: a null load, from no stored row or a failed
            // query, starts from an empty map.
            Map<String, LogEntry> anrMap = loadSuspiciousAnr();
            if (anrMap == null) {
                anrMap = new HashMap<String, LogEntry>();
            }
            // Keyed by message text, so a repeated message replaces its earlier entry and a null
            // message becomes the key "null".
            anrMap.put(String.valueOf(message), logEntry);
            String jsonString = Crypto.i(anrMap);
            // A null from Crypto.i is the case the log calls encryption unavailable; the record is
            // dropped and nothing is written.
            if (jsonString == null) {
                Logger2.m(
                        EnvelopePaths.b,
                        "commitSuspiciousAnr: encryption unavailable — dropping ANR record",
                        null,
                        6);
                return;
            }
            ContentValues values = new ContentValues();
            values.put("suspicious_anr", jsonString);
            contentResolver.insert(suspiciousAnrUri, values);
        } catch (Exception e) {
            Logger2.m(EnvelopePaths.b, "commitSuspiciousAnr error", e, 4);
        }
    }

    /**
     * Returns {last included _id, JSON array text}, or null when no row was read or the query
     * failed. Bit 4 of mask discards logType so that rows match on url alone; a null url matches
     * every row.
     */
    public static final String[] pullEventsData(final StorageAdapter adapter, final String url, Integer logType, int mask) {
        String[] resultArray = null;
        Cursor cursor = null;
        String dataString = null;
        String id = null;
        if ((mask & 4) != 0) {
            logType = null;
        }
        // Locks the given adapter so this read does not interleave with that adapter's
        // synchronized add and cleanup methods.
        synchronized (adapter) {
            try {
                if (url != null) {
                    String selection = "url=?";
                    String[] selectionArgs = new String[]{url};
                    if (logType != null) {
                        selection = "url=? and log_type=?";
                        selectionArgs = new String[]{url, logType.toString()};
                    }
                    // LIMIT goes in through the sort order, so at most the 50 lowest _id rows are
                    // read.
                    cursor = contentResolver.query(
                            eventsUri, null, selection, selectionArgs, "_id ASC LIMIT 50");
                } else {
                    cursor = contentResolver.query(
                            eventsUri, null, null, null, "_id ASC LIMIT 50");
                }
                if (cursor != null) {
                    StringBuilder sb = new StringBuilder();
                    String separator = ",";
                    sb.append("[");
                    String id2 = null;
                    boolean sizeLimitExceeded = false;
                    while (cursor.moveToNext() && !sizeLimitExceeded) {
                        // Only the final row sets the closing bracket and id2; every row before it
                        // is followed by a comma.
                        if (cursor.isLast()) {
                            separator = "]";
                            id2 = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                        }
                        try {
                            String rawString = cursor.getString(cursor.getColumnIndexOrThrow("data"));
                            rawString.getClass();
                            // Codec.c turns the stored column back into text; an empty result
                            // skips the row.
                            String originalString = Codec.c(rawString);
                            if (!TextUtils.isEmpty(originalString)) {
                                int hashIndex = ec7.F(6, originalString, "\t");
                                // Records are stored as the JSON, a tab and the JSON's hash code
                                if (hashIndex > -1) {
                                    // Example: "{...}\t123" splits at the tab into the JSON and
                                    // "123", and the row is skipped unless 123 equals the JSON's
                                    // String.hashCode. Text without a tab is used unchecked.
                                    String hashKey = originalString.substring(hashIndex);
                                    String hashValue = Pattern.compile("\t").matcher(hashKey).replaceFirst("");
                                    originalString = originalString.substring(0, hashIndex);
                                    if (TextUtils.isEmpty(originalString) || TextUtils.isEmpty(hashValue)
                                            || !hashValue.equals(String.valueOf(originalString.hashCode()))) {
                                        continue;
                                    }
                                }
                                // There is a 512 KiB cap on the array. The row that crosses it is
                                // still appended, but it closes the array, its id becomes the
                                // returned id and the loop stops.
                                if (((long) sb.length()) + ((long) originalString.length())
                                        > 512 * 1024L) {
                                    sizeLimitExceeded = true;
                                    separator = "]";
                                    id2 =
                                            cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                                }
                                // Drops the record's closing brace and adds a sendTime field
                                // holding the current time, so {"a":1} becomes
                                // {"a":1,"sendTime":<now>}.
                                sb.append(originalString, 0, originalString.length() - 1);
                                sb.append(",\"sendTime\":");
                                sb.append(System.currentTimeMillis());
                                sb.append("}");
                                sb.append(separator);
                            }
                        } catch (Exception e) {
                            Logger2.m(EnvelopePaths.b, "generateDataString error", e, 4);
                        }
                    }
                    // Repairs the ending in two cases: a trailing comma left when the final row
                    // was skipped or failed, and a lone "[" left when nothing was appended.
                    int lastIndex = sb.length() - 1;
                    if (sb.charAt(lastIndex) == ',') {
                        sb.setCharAt(lastIndex, ']');
                    } else if (sb.charAt(lastIndex) == '[') {
                        sb.append(']');
                    }
                    dataString = sb.toString();
                    id = id2;
                }
                // id stays null unless the final row or the size cap was reached, and in that case
                // no array is returned.
                return id != null ? new String[] {id, dataString} : resultArray;
            } catch (Exception e) {
                Logger2.j(
                        EnvelopePaths.b,
                        "Could not pull records for Nelo Data out of database. Waiting to send.",
                        e,
                        4);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return resultArray;
        }
    }

    public static final ContentResolver getContentResolver() {
        return contentResolver;
    }

    /**
     * Returns "" when no row exists or the query fails; with several rows the last one wins.
     */
    public static final String getInstallId() {
        Cursor cursor = null;
        String result = "";
        try {
            cursor = contentResolver.query(installIdUri, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    string.getClass();
                    result = string;
                }
            }
        } catch (Exception e) {
            Logger2.m(EnvelopePaths.b, "getInstallId error", e, 4);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns null when nothing is stored or reading fails. Each row is decrypted by Crypto.j and
     * parsed by AnrParser.b, and the last row's map wins.
     */
    public static final Map<String, LogEntry> loadSuspiciousAnr() {
        Cursor cursor = null;
        Map<String, LogEntry> result = null;
        try {
            cursor = contentResolver.query(suspiciousAnrUri, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String raw = cursor.getString(0);
                    String decrypted = Crypto.j(raw);
                    result = AnrParser.b(decrypted);
                }
            }
        } catch (Exception e) {
            Logger2.m(EnvelopePaths.b, "loadSuspiciousAnr error", e, 4);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns the event row count after the insert, or -2 when old rows could not be freed. If an
     * exception is thrown, it returns the last cleanup count, or -1 when no cleanup ran.
     */
    public final synchronized int addJSON(final EventRecord event) {
        int size_before = -1;
        JSONObject json = event.b();
        String url = event.f();
        Cursor c = null;
        try {
            long total_size = getCacheSize(event);
            int del_num = 1;
            // Repeats until getCacheSize reports no excess, deleting the oldest rows in batches of
            // del_num each time.
            while (total_size > 0) {
                Logger2.m(EnvelopePaths.b, "Not enough space will delete some old events to free " + total_size + " bytes", null, 6);
                int remove_num = cleanupEventsByNum(del_num);
                size_before = remove_num;
                Logger2.j(EnvelopePaths.b, "cleanupEvents result: " + remove_num, null, 6);
                // Gives up with -2 when a batch deletes no rows, or when cleanupEventsByNum failed
                // and returned -1.
                if (remove_num <= 0) {
                    Logger2.m(EnvelopePaths.b, "Delete old events failed", null, 6);
                    return -2;
                }
                long temp_size = getCacheSize(event);
                // Adaptive batch size: double it when the last delete freed under 5% of the
                // excess, halve it when it freed over 25%.
                if (del_num < 32 && temp_size > 0 && ((total_size - temp_size) * 20 < total_size)) {
                    del_num *= 2;
                } else if (del_num > 1 && temp_size > 0 && ((total_size - temp_size) * 4 > total_size)) {
                    del_num /= 2;
                }
                total_size = temp_size;
            }
            ContentValues values = new ContentValues();
            String jsonString = json.toString();
            jsonString.getClass();
            String data = jsonString;

            // pullEventsData splits the row at this tab and drops it if the hash no longer matches
            // the JSON.
            String checkFlag = "\t";
            StringBuilder s = new StringBuilder();
            s.append(data);
            s.append(checkFlag);
            s.append(String.valueOf(data.hashCode()));

            values.put("data", Codec.e(s.toString()));
            values.put("upload_mark", 0);
            // created_at is the column cleanupEventsBeforeTime compares and getUrls orders by.
            values.put("created_at", Long.valueOf(event.g()));
            values.put("url", url);
            values.put("log_type", Integer.valueOf(event.e().c()));

            contentResolver.insert(eventsUri, values);
            String[] projection = {"_id"};
            // Counts every row after the insert, whatever its url or log type, to form the return
            // value.
            c = contentResolver.query(eventsUri, projection, null, null, null);
            if (c != null) {
                size_before = c.getCount();
            }
        } catch (Throwable e) {
            Logger2.m(EnvelopePaths.b, "addJSON error", e, 4);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return size_before;
    }

    /**
     * Deletes rows with _id up to maxId in the given scope, then returns how many rows remain in
     * that same scope, or -1 on failure. A null url ignores logType and deletes across all urls.
     */
    public final synchronized int cleanupEventsBeforeId(final String maxId, final String url, final Integer logType) {
        Cursor cursor = null;
        int result = -1;
        try {
            String[] projection = {"_id"};
            if (url == null) {
                contentResolver.delete(eventsUri, "_id <= ?", new String[] {maxId});
                cursor = contentResolver.query(eventsUri, projection, null, null, null);
                if (cursor != null) {
                    result = cursor.getCount();
                }
            } else {
                String selection = "_id <= ? and url = ?";
                String[] selectionArgs = new String[] {maxId, url};
                String querySelection = "url = ?";
                String[] queryArgs = new String[] {url};
                if (logType != null) {
                    selection = "_id <= ? and url = ? and log_type = ?";
                    selectionArgs = new String[] {maxId, url, logType.toString()};
                    querySelection = "url = ? and log_type = ?";
                    queryArgs = new String[] {url, logType.toString()};
                }
                contentResolver.delete(eventsUri, selection, selectionArgs);
                cursor = contentResolver.query(eventsUri, projection, querySelection, queryArgs, null);
                if (cursor != null) {
                    result = cursor.getCount();
                }
            }
        } catch (Exception e) {
            Logger2.m(EnvelopePaths.b, "cleanupEventsBeforeId error", e, 4);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger2.m(EnvelopePaths.b, "cleanupEventsBeforeId close error", e, 4);
                }
            }
        }
        return result;
    }

    /**
     * Deletes rows of one log type created at or before createTime; errors are only logged.
     */
    public final synchronized void cleanupEventsBeforeTime(final long createTime, final int logType) {
        try {
            String[] args = {
                String.valueOf(logType),
                String.valueOf(createTime)
            };
            contentResolver.delete(
                    eventsUri, "log_type = ? and created_at <= ?", args);
        } catch (Exception e) {
            Logger2.m(
                    EnvelopePaths.b,
                    "cleanupEventsBeforeTime error, logType = "
                            + String.valueOf(logType)
                            + ", createTime = "
                            + String.valueOf(createTime),
                    e,
                    4);
        }
    }

    /**
     * Returns the number of rows deleted, 0 when the query gives no cursor, or -1 on error.
     */
    public final synchronized int cleanupEventsByNum(int numberToDelete) {
        Cursor cursor = null;
        int deleted = -1;
        try {
            String[] projection = {"_id"};
            // Selects the numberToDelete lowest _ids, which addJSON's trimming loop treats as the
            // oldest events.
            cursor = contentResolver.query(
                    eventsUri, projection, null, null, "_id ASC LIMIT " + String.valueOf(numberToDelete));
            if (cursor == null) {
                Logger2.m(EnvelopePaths.b, "No event to release", null, 6);
                return 0;
            }
            List<String> idList = new ArrayList<String>(numberToDelete);
            StringBuilder qBuilder = new StringBuilder(numberToDelete * 2);
            while (cursor.moveToNext()) {
                String id =
                        String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
                idList.add(id);
                // Adds one placeholder per id, so three rows give "_id IN (?,?,?)" with the ids
                // bound as arguments.
                qBuilder.append("?");
                if (!cursor.isLast()) {
                    qBuilder.append(",");
                }
            }
            String selection = "_id IN (" + qBuilder + ")";
            String[] selectionArgs = (String[]) idList.toArray(new String[0]);
            deleted = contentResolver.delete(eventsUri, selection, selectionArgs);
        } catch (Exception e) {
            Logger2.m(EnvelopePaths.b, "cleanupEventsByNum error", e, 4);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return deleted;
    }

    /**
     * Returns the distinct non-null urls, optionally for one log type, ordered by each url's
     * earliest created_at, so the url holding the oldest event comes first. On error it returns
     * the urls read so far.
     */
    public final synchronized ArrayList getUrls(Integer logType) {
        ArrayList urls = new ArrayList<String>();
        Cursor c = null;
        try {
            String[] projection = {"distinct url"};
            // GROUP BY is carried in the selection so the sort order can use the aggregate
            // MIN(created_at).
            String selection = "url IS NOT NULL GROUP BY url";
            String[] selectionArgs;
            if (logType != null) {
                selection = "log_type = ? and url IS NOT NULL GROUP BY url";
                selectionArgs = new String[] {logType.toString()};
            } else {
                selectionArgs = null;
            }
            String sortOrder = "MIN(created_at) ASC";

            c = contentResolver.query(eventsUri, projection, selection, selectionArgs, sortOrder);
            if (c != null) {
                while (c.moveToNext()) {
                    try {
                        String url =
                                c.getString(c.getColumnIndexOrThrow("url"));
                        url.getClass();
                        urls.add(url);
                    } catch (Exception e) {
                        Logger2.m(EnvelopePaths.b, "generateDataString error", e, 4);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.m(EnvelopePaths.b, "getURLs error", e, 4);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return urls;
    }

    /**
     * Runs from the static block; a repeat call only logs. It needs AppContext2.a.c() to supply a
     * context at that moment, or the exception is logged and the adapter stays uninitialized.
     */
    public final synchronized void init() {
        try {
            if (initialized) {
                Logger2.m(EnvelopePaths.b, "StorageAdapter already initialized", null, 6);
                return;
            }
            context = AppContext2.a.c();
            String applicationId = context.getApplicationContext().getPackageName();
            ContentResolver resolver = context.getContentResolver();
            resolver.getClass();
            contentResolver = resolver;
            // Only the file handle is kept; getCacheSize reads its length to measure the
            // database's size.
            File databasePath = context.getDatabasePath("nelologdata");
            databasePath.getClass();
            File file = databasePath;
            databaseFile = file;
            StringBuilder s = new StringBuilder();
            s.append("content://");
            s.append(applicationId);
            s.append(".NeloDataContentProvider/events");
            // Every provider URI is the package name plus a fixed provider authority and a path
            // segment, so they all address the same provider.
            Uri uriParse = Uri.parse(s.toString());
            uriParse.getClass();
            eventsUri = uriParse;
            StringBuilder s2 = new StringBuilder();
            s2.append("content://");
            s2.append(applicationId);
            s2.append(".NeloDataContentProvider/events_cache_size");
            Uri uriParse2 = Uri.parse(s2.toString());
            uriParse2.getClass();
            cacheSizeUri = uriParse2;
            StringBuilder s3 = new StringBuilder();
            s3.append("content://");
            s3.append(applicationId);
            s3.append(".NeloDataContentProvider/install_id");
            Uri uriParse3 = Uri.parse(s3.toString());
            uriParse3.getClass();
            installIdUri = uriParse3;
            StringBuilder s4 = new StringBuilder();
            s4.append("content://");
            s4.append(applicationId);
            s4.append(".NeloDataContentProvider/project_version");
            Uri uriParse4 = Uri.parse(s4.toString());
            uriParse4.getClass();
            projectVersionUri = uriParse4;
            StringBuilder s5 = new StringBuilder();
            s5.append("content://");
            s5.append(applicationId);
            s5.append(".NeloDataContentProvider/suspicious_anr");
            Uri uriParse5 = Uri.parse(s5.toString());
            uriParse5.getClass();
            suspiciousAnrUri = uriParse5;
            initialized = true;
        } catch (Exception e) {
            Logger2.m(EnvelopePaths.b, "StorageAdapter init error", e, 4);
        }
    }

    static {
        // Runs on first use of the class, so any static call triggers init on INSTANCE.
        // cachedCacheSize starts at -1 so the first getCacheSize call queries the provider.
        StorageAdapter instance = new StorageAdapter();
        INSTANCE = instance;
        cachedCacheSize = -1L;
        instance.init();
    }
}
