/*
 * Opens the SDK's SQLite file through a single SQLiteOpenHelper shared across the process, and
 * creates the user and event tables the first time the file is opened. getInstance builds the
 * helper lazily from the application context. The two retrying getters wrap the platform's open
 * calls so that a briefly locked file does not fail the caller at once. Both getters are
 * synchronized on the helper, so concurrent callers open the database one at a time.
 */
package net.galnetor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

/**
 * The SDK's SQLite file with its two tables, "users" and "events". One helper per process.
 */
class GalnetorDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "galnetor.db";
    /**
     * Raising this version makes the platform call onUpgrade on existing files instead of
     * onCreate.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * With 5 tries and a backoff of count times 400 ms, the waits are 400, 800, 1200 and 1600 ms,
     * 4 seconds in all, before the fifth failure is thrown.
     */
    private static final int DB_OPEN_RETRY_MAX = 5;
    private static final int DB_OPEN_RETRY_BACKOFF_MS = 400;

    /**
     * Guarded by the class lock that the static synchronized getInstance takes.
     */
    private static GalnetorDbHelper instance;

    private GalnetorDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    static synchronized GalnetorDbHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the process-wide helper
            // never holds an activity alive.
            instance = new GalnetorDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // When an insert gives no create_at, the default is the current whole second times 1000,
        // so such rows always end in 000 milliseconds; status starts at 0.
        db.execSQL("CREATE TABLE users (id INTEGER PRIMARY KEY AUTOINCREMENT, device_id TEXT, token TEXT, "
                + "onesignal_userid TEXT, fcm_token TEXT)");
        // create_at is in milliseconds, like System.currentTimeMillis().
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT, uuid TEXT, "
                + "create_at INTEGER DEFAULT (CAST(strftime('%s','now') AS INTEGER) * 1000), "
                + "status INTEGER DEFAULT 0)");
    }

    /**
     * At version 1 this has never run; a higher version would reach this empty body and leave the
     * old tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Another thread may hold the file for a moment, so opening is tried a few times before the
     * last error is thrown.
     */
    synchronized SQLiteDatabase getWritableDbWithRetries() {
        for (int count = 1; ; count++) {
            try {
                return getWritableDatabase();
            } catch (SQLiteException e) {
                if (count >= DB_OPEN_RETRY_MAX) throw e;
                SystemClock.sleep(count * DB_OPEN_RETRY_BACKOFF_MS);
            }
        }
    }

    /**
     * Uses the same five tries and growing sleeps as the writable getter.
     */
    synchronized SQLiteDatabase getReadableDbWithRetries() {
        for (int count = 1; ; count++) {
            try {
                return getReadableDatabase();
            } catch (SQLiteException e) {
                if (count >= DB_OPEN_RETRY_MAX) throw e;
                SystemClock.sleep(count * DB_OPEN_RETRY_BACKOFF_MS);
            }
        }
    }
}
