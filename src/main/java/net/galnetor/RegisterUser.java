/*
 * Runs the one-time device registration. It reads the app id and tracker token from PrefManager
 * and the Android id, posts them through RemoteRepository, and on success saves the returned token
 * as a User through LocalRepository. isRegistering and pendingHandlers are shared by
 * updateUserBasedWorks, idsAvailable and registrationDone, and registrationDone resets both
 * however the attempt ends. Neither field is locked; RemoteRepository delivers its callbacks on
 * the main thread.
 */
package net.galnetor;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers this device with the Galnetor server once and keeps the issued token in the users
 * table. Handlers asking for the id while a registration runs are answered when it ends.
 */
class RegisterUser {
    private final Application mApplication;
    private final PrefManager mPrefManager;
    private final int mVersionCode;
    private final String mVersionName;
    private final LocalRepository mLocalRepository;
    private final RemoteRepository mRemoteRepository = new RemoteRepository();
    private final List<Galnetor.IdsAvailableHandler> pendingHandlers = new ArrayList<>();
    private boolean isRegistering = false;

    RegisterUser(Application application, PrefManager prefManager, int versionCode, String versionName) {
        mApplication = application;
        mPrefManager = prefManager;
        mVersionCode = versionCode;
        mVersionName = versionName;
        mLocalRepository = new LocalRepository(application.getApplicationContext());
    }

    /**
     * Starts a registration unless one runs or a user is already stored.
     */
    void updateUserBasedWorks() {
        // A stored token means registration already succeeded, and the flag blocks a second
        // request while the first is in flight. A failed attempt stores no token, so the next call
        // tries again.
        if (isRegistering || !TextUtils.isEmpty(mLocalRepository.getUserToken())) {
            return;
        }
        // Set before the asynchronous call, so idsAvailable queues handlers from here until
        // registrationDone runs.
        isRegistering = true;
        // ANDROID_ID is sent to the server as the device id and is also kept in the saved user.
        final String deviceUid = Settings.Secure.getString(mApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
        mRemoteRepository.registerUser(mPrefManager.getAppId(), mPrefManager.getTrackerToken(), deviceUid,
                mVersionCode, mVersionName, new RemoteRepository.ResultCallback<String>() {
                    @Override
                    public void onSuccess(final String token) {
                        User user = new User();
                        user.setDeviceUid(deviceUid);
                        user.setToken(token);
                        // Handlers hear the token only after the row is saved, so a handler that
                        // reads it back finds it. A failed insert is reported as no ids, even
                        // though the server accepted the device.
                        mLocalRepository.insertUserAsync(user, new LocalRepository.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                registrationDone(token);
                            }

                            @Override
                            public void onFailure(LocalRepository.ResultStatus errorType) {
                                registrationDone(null);
                            }
                        });
                    }

                    @Override
                    public void onFailure(RemoteRepository.ResultStatus errorType) {
                        GalnetorLog.Log(GalnetorLog.LOG_LEVEL.WARN, "registration failed: " + errorType);
                        registrationDone(null);
                    }
                });
    }

    private void registrationDone(String token) {
        // Cleared before the loop, so a handler that calls idsAvailable is answered directly
        // instead of being added to the list being iterated.
        isRegistering = false;
        for (Galnetor.IdsAvailableHandler handler : pendingHandlers) {
            if (TextUtils.isEmpty(token)) {
                handler.idsUnAvailable();
            } else {
                handler.idsAvailable(token);
            }
        }
        // Each queued handler is answered once; clearing the list keeps them out of the next
        // attempt's answers.
        pendingHandlers.clear();
    }

    /**
     * Answers with the stored user token, after the running registration if there is one.
     */
    void idsAvailable(Galnetor.IdsAvailableHandler idsAvailableHandler, boolean isInit) {
        if (idsAvailableHandler == null) {
            return;
        }
        String token = mLocalRepository.getUserToken();
        if (!TextUtils.isEmpty(token)) {
            idsAvailableHandler.idsAvailable(token);
        } else if (isRegistering) {
            pendingHandlers.add(idsAvailableHandler);
        } else {
            idsAvailableHandler.idsUnAvailable();
        }
    }

    void setUserIdentifier(UserInfo userInfo, String value) {
        // The stored token goes in the Authorization header. Before registration the value is
        // dropped with a warning, not queued.
        String token = mLocalRepository.getUserToken();
        if (TextUtils.isEmpty(token)) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.WARN, "user is not registered yet");
            return;
        }
        mRemoteRepository.sendUserInfo(mPrefManager.getAppId(), token, userInfo, value,
                new RemoteRepository.ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                    }

                    @Override
                    public void onFailure(RemoteRepository.ResultStatus errorType) {
                        GalnetorLog.Log(GalnetorLog.LOG_LEVEL.WARN, "setUserIdentifier failed: " + errorType);
                    }
                });
    }
}
