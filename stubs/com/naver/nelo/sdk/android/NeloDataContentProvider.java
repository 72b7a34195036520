/*
 * Keeps report rows in an SQLite table events and single named values in a table kept. Query,
 * insert, delete and update each choose their work by the URI's last path segment and throw for
 * any segment they do not serve. The install_id is made as a random UUID on its first query and
 * kept from then on, while events_cache_size is read from PrivacyConfig.f on each query rather
 * than from storage.
 */
package com.naver.nelo.sdk.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.UUID;

import unnamed.PrivacyConfig;

/**
 * Stands in for the NELO SDK's store provider (the SDK is served by no registry), under the
 * authority {@code <package>.NeloDataContentProvider} that unnamed.StorageAdapter builds its URIs
 * from. It keeps the reports in the database {@code nelologdata} (table {@code events}: _id, data,
 * upload_mark, created_at, url, log_type) and answers {@code events_cache_size} (the size limit),
 * {@code install_id} (made once), {@code project_version} and {@code suspicious_anr} (kept values).
 */
public final class NeloDataContentProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "nelologdata", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL,"
                        + " upload_mark INTEGER NOT NULL DEFAULT 0, created_at INTEGER NOT NULL, url TEXT, log_type INTEGER)");
                db.execSQL("CREATE TABLE kept (name TEXT PRIMARY KEY, value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String path(Uri uri) {
        return uri.getLastPathSegment();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        switch (path(uri)) {
            case "events":
                return db.query("events", projection, selection, selectionArgs, null, null, sortOrder);
            case "events_cache_size": {
                MatrixCursor cursor = new MatrixCursor(new String[] {"events_cache_size"});
                cursor.addRow(new Object[] {PrivacyConfig.f});
                return cursor;
            }
            case "install_id": {
                String id = kept(db, "install_id");
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    keep(db, "install_id", id);
                }
                MatrixCursor cursor = new MatrixCursor(new String[] {"install_id"});
                cursor.addRow(new Object[] {id});
                return cursor;
            }
            case "project_version":
            case "suspicious_anr": {
                String value = kept(db, path(uri));
                MatrixCursor cursor = new MatrixCursor(new String[] {path(uri)});
                if (value != null) {
                    cursor.addRow(new Object[] {value});
                }
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        switch (path(uri)) {
            case "events":
                return Uri.withAppendedPath(uri, String.valueOf(db.insert("events", null, values)));
            case "project_version":
                keep(db, "project_version", values.getAsString("project_version"));
                keep(db, "project_token", values.getAsString("project_token"));
                return uri;
            case "suspicious_anr":
                keep(db, "suspicious_anr", values.getAsString("suspicious_anr"));
                return uri;
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!"events".equals(path(uri))) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return helper.getWritableDatabase().delete("events", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (!"events".equals(path(uri))) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return helper.getWritableDatabase().update("events", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static String kept(SQLiteDatabase db, String name) {
        try (Cursor cursor = db.query("kept", new String[] {"value"}, "name = ?", new String[] {name}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static void keep(SQLiteDatabase db, String name, String value) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("value", value);
        db.insertWithOnConflict("kept", null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
