/*
 * Stores one current user and a queue of events in SQLite, using the shared GalnetorDbHelper
 * instance for the given context. User reads take the last row of the users table, and a user
 * update finds its row by the token that getUserToken returns at that moment. Event methods read
 * up to a limit, set a status column on a list of ids, and delete rows by status or by a create_at
 * cutoff. Each async method runs a private worker in an AsyncTask and reports to a ResultCallback
 * from onPostExecute. Every worker returns early when the context is null, and catches Throwable
 * and logs it instead of throwing.
 */
package net.galnetor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class LocalRepository {
    private final static String TAG = "net.galnetor.LocalRepository";

    /**
     * Set once by the constructor; when it is null every method returns early (null, false or
     * nothing) without opening the database.
     */
    private Context mContext;

    /**
     * AsyncTask calls onPostExecute on the main thread, so both callback methods run there.
     */
    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onFailure(ResultStatus errorType);
    }

    /**
     * SQLITE_ERROR is the only status, and getNumberOfEventsAsync also reports it when the query
     * just found no rows.
     */
    public enum ResultStatus {
        SQLITE_ERROR,;
    }

    public LocalRepository(Context context) {
        mContext = context;
    }


    /**
     * Reads only the token column of all users rows and keeps the last row in cursor order, so
     * with several rows the last one wins; an empty table or any thrown error yields null.
     */
    public String getUserToken() {
        if (mContext == null) {
            return null;
        }

        String token;
        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDbWithRetries();
            String[] projection = {"token"};
            cursor = db.query("users", projection, null, null, null, null, null);
            // moveToLast returns false on an empty result, which drops through to the null return.
            if (cursor.moveToLast()) {
                token = cursor.getString(0);
                return token;
            }
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error get User! ", t);
        } finally {
            // The cursor is closed in finally so it is released even when the read throws; the
            // database handle is left open here.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    /**
     * Builds a User from the last users row, finding each column by name. A missing column gives
     * index -1, the getter throws, and the catch turns that into a null result like an empty table
     * does.
     */
    public User getUser() {
        if (mContext == null) {
            return null;
        }

        User user;
        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDbWithRetries();
            String[] projection = {"token"};
            cursor = db.query("users", null, null, null, null, null, null);
            if (cursor.moveToLast()) {
                user = new User();
                user.setId(cursor.getInt(cursor.getColumnIndex("id")));
                user.setDeviceUid(cursor.getString(cursor.getColumnIndex("device_id")));
                user.setToken(cursor.getString(cursor.getColumnIndex("token")));
                user.setOneSignalUserId(cursor.getString(cursor.getColumnIndex("onesignal_userid")));
                user.setFcmToken(cursor.getString(cursor.getColumnIndex("fcm_token")));
                return user;
            }
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error get User! ", t);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Runs insertUser off the main thread and hands its boolean to onSuccess; this method never
     * calls onFailure.
     */
    public void insertUserAsync(User user, ResultCallback<Boolean> resultCallback) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return insertUser(user);
            }

            @Override
            protected void onPostExecute(Boolean insertResult) {
                super.onPostExecute(insertResult);
                resultCallback.onSuccess(insertResult);
            }
        }.execute();
    }

    /**
     * Token and device id are always put, even when null, while the two optional ids are put only
     * when non-empty and otherwise left out of the inserted row.
     */
    private boolean insertUser(User user) {
        if (mContext == null) {
            return false;
        }

        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDbWithRetries();

            ContentValues values = new ContentValues();
            values.put("token", user.getToken());
            values.put("device_id", user.getDeviceUid());
            if (!TextUtils.isEmpty(user.getOneSignalUserId())) {
                values.put("onesignal_userid", user.getOneSignalUserId());
            }
            if (!TextUtils.isEmpty(user.getFcmToken())) {
                values.put("fcm_token", user.getFcmToken());
            }
            db.insert("users", null, values);
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error insert user! ", t);
        } finally {
            if (db != null) {
                db.close();
            }
            return true;
        }
    }

    public void updateLocalUserAsync(User user, ResultCallback<Boolean> resultCallback) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return updateLocalUser(user);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                resultCallback.onSuccess(result);
            }
        }.execute();
    }

    /**
     * Writes only the fields that are non-empty on the given user, so empty fields keep their
     * stored values.
     */
    private boolean updateLocalUser(User user) {
        if (mContext == null) {
            return false;
        }

        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDbWithRetries();
            String where = "token = ?";
            // getUserToken runs its own read before the update. If it returns null, String.valueOf
            // turns that into the text "null", which is then the value matched. Example: stored
            // token abc and a user carrying token xyz give where token = 'abc' with token set to
            // xyz, so later calls find the row by xyz.
            String[] whereArgs = {String.valueOf(getUserToken())};
            ContentValues values = new ContentValues();
            if (!TextUtils.isEmpty(user.getToken())) {
                values.put("token", user.getToken());
            }
            if (!TextUtils.isEmpty(user.getDeviceUid())) {
                values.put("device_id", user.getDeviceUid());
            }
            if (!TextUtils.isEmpty(user.getOneSignalUserId())) {
                values.put("onesignal_userid", user.getOneSignalUserId());
            }
            if (!TextUtils.isEmpty(user.getFcmToken())) {
                values.put("fcm_token", user.getFcmToken());
            }
            // If every field was empty the values are empty, SQLiteDatabase.update throws
            // IllegalArgumentException, and the catch logs it.
            db.update("users", values, where, whereArgs);
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error update user! ", t);
        } finally {
            if (db != null) {
                db.close();
            }
            return true;
        }
    }

    // EVENT

    public void insertEvent(Event event) {
        // Synchronous, unlike the other event writers, so it blocks the calling thread; only value
        // and uuid are written, and id, status and create_at are not set here.
        if (mContext == null) {
            return;
        }

        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDbWithRetries();

            ContentValues values = new ContentValues();
            values.put("value", event.getValue());
            values.put("uuid", event.getUuid());
            db.insert("events", null, values);

        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error insert event! ", t);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * An empty list goes to onFailure with SQLITE_ERROR just as a null one does, so callers see
     * "no events" and a failed read the same way.
     */
    public void getNumberOfEventsAsync(final int number, ResultCallback<List<Event>> resultCallback) {

        new AsyncTask<Void, Void, List<Event>>() {
            @Override
            protected List<Event> doInBackground(Void... params) {
                return getNumberOfEvents(number);
            }

            @Override
            protected void onPostExecute(List<Event> events) {
                super.onPostExecute(events);
                if (events != null && events.size() > 0) {
                    resultCallback.onSuccess(events);
                } else {
                    resultCallback.onFailure(ResultStatus.SQLITE_ERROR);
                }

            }
        }.execute();
    }

    /**
     * Hands deleteEventsWithStatus's boolean to onSuccess; onFailure is not called.
     */
    public void deleteEventsWithStatusAsync(final Event.EventStatus status, ResultCallback<Boolean> resultCallback) {

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return deleteEventsWithStatus(status);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                resultCallback.onSuccess(result);
            }
        }.execute();
    }

    /**
     * onSuccess always receives true; the boolean from changeEventsStatus is not passed on.
     */
    public void changeEventsStatusAsync(final List<Event> events, final Event.EventStatus status, ResultCallback<Boolean> resultCallback) {

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return changeEventsStatus(events, status);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                resultCallback.onSuccess(true);
            }
        }.execute();
    }

    /**
     * The limit string "0," + number is SQLite's offset,count form: number 50 gives LIMIT 0,50, at
     * most 50 rows from the start in the table's default order, as there is no ORDER BY. Rows of
     * every status are read. Number 0 yields no rows, and a negative count lifts the cap in
     * SQLite.
     */
    private List<Event> getNumberOfEvents(int number) {
        if (mContext == null) {
            return null;
        }

        List<Event> events = new ArrayList<>();
        Event event;
        int id;
        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDbWithRetries();
            cursor = db.query("events", new String[]{"id", "value", "uuid", "create_at"}, null, null, null, null, null, "0," + number);
            // moveToFirst is false on an empty result, leaving the list empty rather than null.
            if (cursor.moveToFirst()) {
                do {
                    id = cursor.getInt(cursor.getColumnIndex("id"));
                    event = new Event();
                    event.setId(id);
                    event.setValue(cursor.getString(cursor.getColumnIndex("value")));
                    event.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
                    event.setCreatedAt(cursor.getLong(cursor.getColumnIndex("create_at")));
                    events.add(event);
                } while (cursor.moveToNext());
            }
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error getting all events! ", t);
        } finally {
            if (cursor != null)
                cursor.close();
            // Returning from finally hands back whatever was collected, so a read that fails
            // partway still returns the rows built before the error.
            return events;
        }
    }

    /**
     * Same row mapping as getNumberOfEvents but with no limit, so every events row is loaded into
     * memory at once.
     */
    private List<Event> getAllEvents() {
        if (mContext == null) {
            return null;
        }

        List<Event> events = new ArrayList<>();
        Event event;
        int id;
        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDbWithRetries();
            cursor = db.query("events", new String[]{"id", "value", "uuid", "create_at"}, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    id = cursor.getInt(cursor.getColumnIndex("id"));
                    event = new Event();
                    event.setId(id);
                    event.setValue(cursor.getString(cursor.getColumnIndex("value")));
                    event.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
                    event.setCreatedAt(cursor.getLong(cursor.getColumnIndex("create_at")));
                    events.add(event);
                } while (cursor.moveToNext());
            }

        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error getting all events! ", t);
        } finally {
            if (cursor != null)
                cursor.close();
            return events;
        }
    }


    /**
     * Reads every event while collecting its id, then sets status to newStatus for exactly those
     * ids in one transaction. The returned events are those read before the update, and their
     * status is not read.
     */
    private List<Event> getAllEventAndChangeStatus(Event.EventStatus newStatus) {
        if (mContext == null) {
            return null;
        }

        List<Event> events = new ArrayList<>();

        int id;
        List<Integer> ids = new ArrayList<>();

        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);
        Cursor cursor = null;
        try {
            // The read cursor stays open during the nested write below and is closed only in the
            // outer finally.
            cursor = dbHelper.getReadableDbWithRetries().query("events", new String[]{"id", "value", "uuid", "create_at"}, null, null, null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    id = cursor.getInt(cursor.getColumnIndex("id"));
                    ids.add(id);
                    Event event = new Event();
                    event.setId(id);
                    event.setValue(cursor.getString(cursor.getColumnIndex("value")));
                    event.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
                    event.setCreatedAt(cursor.getLong(cursor.getColumnIndex("create_at")));
                    events.add(event);
                } while (cursor.moveToNext());
            }

            SQLiteDatabase db = null;
            try {
                db = dbHelper.getWritableDbWithRetries();
                db.beginTransaction();

                // The where text is "id" followed by whatever SqlUtils.in renders for the id list;
                // no bind arguments are passed, so the ids must already be in that text.
                String where = "id" + SqlUtils.in(ids);
                ContentValues values = new ContentValues();
                values.put("status", newStatus.getId());
                db.update("events", values, where, null);

                // endTransaction commits only if this ran; an exception before it makes
                // endTransaction roll the update back.
                db.setTransactionSuccessful();
            } catch (Throwable t) {
                GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error change events status  ", t);
            } finally {
                if (db != null) {
                    try {
                        // Wrapped in its own try so an error while ending the transaction is
                        // logged and the outer cleanup and return still happen.
                        db.endTransaction();
                    } catch (Throwable t) {
                        GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error closing transaction! ", t);
                    }
                }
            }
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error getting all events! ", t);
        } finally {
            if (cursor != null)
                cursor.close();
            return events;
        }
    }

    /**
     * Deletes every event whose status equals the given status's id inside a transaction. The id
     * is put straight into the where text: an id of 2 gives "status = 2".
     */
    private boolean deleteEventsWithStatus(Event.EventStatus status) {
        if (mContext == null) {
            return false;
        }

        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDbWithRetries();
            db.beginTransaction();
            db.delete("events", "status = " + status.getId(), null);
            db.setTransactionSuccessful();
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error delete events ", t);
        } finally {
            if (db != null) {
                try {
                    // Commits the delete only if setTransactionSuccessful was reached, otherwise
                    // rolls it back.
                    db.endTransaction();
                } catch (Throwable t) {
                    GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error closing transaction! ", t);
                }
            }
            return true;
        }
    }

    /**
     * Sets newStatus on the events in the given list, matched by id, in one transaction.
     */
    private boolean changeEventsStatus(List<Event> events, Event.EventStatus newStatus) {
        if (mContext == null) {
            return false;
        }
        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);

        List<Integer> ids = new ArrayList<>();
        // Ids equal to 0 are skipped: events with ids 5, 0 and 7 give the list [5, 7].
        for (Event event : events) {
            if (event.getId() != 0)
                ids.add(event.getId());
        }

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDbWithRetries();
            db.beginTransaction();

            // Builds the same id-list where text as getAllEventAndChangeStatus, again with no bind
            // arguments.
            String where = "id" + SqlUtils.in(ids);
            ContentValues values = new ContentValues();
            values.put("status", newStatus.getId());
            db.update("events", values, where, null);

            db.setTransactionSuccessful();
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error change events status  ", t);
        } finally {
            if (db != null) {
                try {
                    // Commits the status change only if setTransactionSuccessful ran before it.
                    db.endTransaction();
                } catch (Throwable t) {
                    GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error closing transaction! ", t);
                }
            }
            return true;
        }
    }

    /**
     * Synchronous; deletes events whose create_at is at or below timeStamp, so the cutoff is
     * inclusive. Example: a timeStamp of 1000 removes rows with create_at 1000 and every lower
     * value. The value must use the same units as the create_at column.
     */
    public boolean deleteOldEventsWithTime(long timeStamp) {
        if (mContext == null) {
            return false;
        }

        GalnetorDbHelper dbHelper = GalnetorDbHelper.getInstance(mContext);

        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDbWithRetries();
            db.beginTransaction();
            // The cutoff is put straight into the where text as a number, with no bind arguments.
            db.delete("events", "create_at <= " + timeStamp, null);
            db.setTransactionSuccessful();
        } catch (Throwable t) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error delete events ", t);
        } finally {
            if (db != null) {
                try {
                    // Commits the delete only if setTransactionSuccessful was reached, otherwise
                    // rolls it back; an error here is logged on its own.
                    db.endTransaction();
                } catch (Throwable t) {
                    GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "Error closing transaction! ", t);
                }
            }
            return true;
        }
    }
}
