/*
 * Stores the app id, tracker token and sender id as strings in one private shared-preferences
 * file. Writes go through apply, so they change in memory at once and reach disk in the
 * background. Reading a key that was never set returns an empty string, not null.
 */
package net.galnetor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings, kept in its own shared preferences file.
 */
class PrefManager {
    private static final String PREF_NAME = "galnetor_pref";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_TRACKER_TOKEN = "tracker_token";
    private static final String KEY_SENDER_ID = "sender_id";

    private final SharedPreferences mPreferences;

    PrefManager(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    String getAppId() {
        return mPreferences.getString(KEY_APP_ID, "");
    }

    void setAppId(String appId) {
        mPreferences.edit().putString(KEY_APP_ID, appId).apply();
    }

    String getTrackerToken() {
        return mPreferences.getString(KEY_TRACKER_TOKEN, "");
    }

    void setTrackerToken(String trackerToken) {
        mPreferences.edit().putString(KEY_TRACKER_TOKEN, trackerToken).apply();
    }

    void setSenderId(String senderId) {
        mPreferences.edit().putString(KEY_SENDER_ID, senderId).apply();
    }
}
