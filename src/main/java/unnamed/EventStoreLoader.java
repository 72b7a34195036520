package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventStoreLoader implements tg6.a {

    /**
     * Rows are appended to whatever the map already held. Every entry in it, old or new, becomes
     * an r64.
     */
    public final HashMap<String, List<k64>> eventsByKey;
    public final ao0.a builder;
    public final tg6 store;


    public EventStoreLoader(tg6 store, HashMap<String, List<k64>> map, ao0.a builder) {
        this.store = store;
        this.eventsByKey = map;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        ao0.a builder = this.builder;
        List<r64> targets = builder.b;
        Cursor cursor = (Cursor) obj;
        HashMap<String, List<k64>> hashMap = this.eventsByKey;
        while (cursor.moveToNext()) {
            String key = cursor.getString(0);
            int i = cursor.getInt(1);
            // Codes map as 0 to REASON_UNKNOWN, 1 to MESSAGE_TOO_OLD, 2 to CACHE_FULL, 3 to
            // PAYLOAD_TOO_BIG, 4 to MAX_RETRIES_REACHED, 5 to INVALID_PAYLOD and 6 to
            // SERVER_ERROR. Any other code is logged through f74.a and stays REASON_UNKNOWN.
            k64.a reason = k64.a.REASON_UNKNOWN;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 5) {
                                    if (i == 6) {
                                        reason = k64.a.SERVER_ERROR;
                                    } else {
                                        f74.a(
                                                i,
                                                "SQLiteEventStore",
                                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                                        );
                                    }
                                } else {
                                    reason = k64.a.INVALID_PAYLOD;
                                }
                            } else {
                                reason = k64.a.MAX_RETRIES_REACHED;
                            }
                        } else {
                            reason = k64.a.PAYLOAD_TOO_BIG;
                        }
                    } else {
                        reason = k64.a.CACHE_FULL;
                    }
                } else {
                    reason = k64.a.MESSAGE_TOO_OLD;
                }
            }
            long value = cursor.getLong(2);
            // Example: rows ("a",1,3) and ("a",6,2) leave key "a" with [k64(3, MESSAGE_TOO_OLD),
            // k64(2, SERVER_ERROR)].
            if (!hashMap.containsKey(key)) {
                hashMap.put(
                        key,
                        new ArrayList<>()
                );
            }
            List list = hashMap.get(key);
            list.add(new k64(value, reason));
        }

        // iterate through hashMap and add each element as a r64
        for (Map.Entry<String, List<k64>> entry : hashMap.entrySet()) {
            int unusedValue = r64.c;
            new ArrayList<>();
            String backendName = entry.getKey();
            // A read-only view over the same list held in the map, not a copy.
            List unmodifiableWindowEvents = Collections.unmodifiableList(entry.getValue());
            targets.add(new r64(backendName, unmodifiableWindowEvents));
        }

        tg6 store = this.store;
        // Taken before the transaction, so the window's end is fixed even if the query is slow.
        long now = store.l.a();
        SQLiteDatabase database = store.k();
        database.beginTransaction();
        gq7 timeWindow;
        try {
            Cursor stateCursor = database.rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]
            );
            try {
                // Expects global_log_event_state to hold a row; the first row's value starts the
                // window.
                stateCursor.moveToNext();
                long lastUpload = stateCursor.getLong(0);
                timeWindow = new gq7(lastUpload, now);
            } finally {
                stateCursor.close();
            }
            // Marked successful only after the value is read. The finally blocks still close the
            // cursor and end the transaction when reading throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        builder.a = timeWindow;

        long pageCount = store.k().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Size in bytes is page_size × page_count. For example, 4096 × 100 pages gives 409600.
        long databaseSize = store.k().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxSize = yv.f.a;
        builder.c = new ps2(
                new wa7(
                        databaseSize,
                        maxSize
                )
        );
        builder.d = store.o.get();
        // builder.b is wrapped read-only, so the report can't change the list the builder holds.
        return new ao0(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
    }
}
