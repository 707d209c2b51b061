/*
 * Galnetor is the SDK's single entry point. A Builder collects the application, app id, project
 * number and optional callbacks, and build() creates the static instance that getInstance returns.
 * The constructor validates that input, probes for the messaging libraries, initializes Firebase,
 * stores settings in PrefManager, creates RegisterUser and GalnetorEvent, installs a crash
 * reporter and registers activity lifecycle callbacks. Afterwards the public send methods forward
 * to GalnetorEvent and the identity methods forward to RegisterUser. Notification opens that
 * arrive before an open handler exists are queued and replayed once setNotificationOpenedHandler
 * is called on the builder of the live instance.
 */
package net.galnetor;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Galnetor {

    private PrefManager mPrefManager;
    private Builder mBuilder;
    private RegisterUser registerUser;
    /**
     * Replaced by every build() call; getInstance always returns the instance from the most recent
     * build that completed.
     */
    private static Galnetor instance;
    private GalnetorEvent galnetorEvent;

    /**
     * Written only by onAppFocus and onAppLostFocus, and false until the first focus call;
     * replayed notifications receive its current value as isActive.
     */
    private boolean foreground;
    /**
     * Raw payloads of opened notifications that arrived while no open handler was set; they stay
     * here until fireUnprocessedOpenedNotifications drains them.
     */
    private Collection<JSONArray> unprocessedOpenedNotifis = new ArrayList<>();


    /**
     * Because init assigns the instance only after this constructor returns, any exception thrown
     * here leaves the previous instance, or null, in place.
     */
    private Galnetor(Builder builder) {
        mBuilder = builder;

        if (builder.getApplication() == null) {
            throw new IllegalArgumentException("Galnetor : please set application in startInit method");
        }

        if (TextUtils.isEmpty(builder.getAppId())) {
            throw new IllegalArgumentException("Galnetor : please set appId in startInit method");
        }

        if (TextUtils.isEmpty(builder.getGoogleProjectNumber())) {
            throw new IllegalArgumentException("Galnetor : please set googleProjectNumber in startInit method");
        }

        // Each probe checks for a class by name; a missing one is logged as FATAL and aborts
        // build() with a RuntimeException before any setup runs.
        try {
            Class.forName("com.google.android.gms.gcm.GoogleCloudMessaging");
        } catch (ClassNotFoundException e) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.FATAL, "The GCM Google Play services client library was not found. Please make sure to include it in your project.", e);
            throw new RuntimeException("The GCM Google Play services client library was not found. Please make sure to include it in your project.");
        }

        try {
            Class.forName("com.google.firebase.messaging.FirebaseMessaging");
        } catch (ClassNotFoundException e) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.FATAL, "The FCM Google Play services client library was not found. Please make sure to include it in your project.", e);
            throw new RuntimeException("The FCM Google Play services client library was not found. Please make sure to include it in your project.");
        }

        try {
            Class.forName("com.google.android.gms.common.GooglePlayServicesUtil");
        } catch (ClassNotFoundException e) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.FATAL, "The GooglePlayServicesUtil class part of Google Play services client library was not found. Include this in your project.", e);
            throw new RuntimeException("The GooglePlayServicesUtil class part of Google Play services client library was not found. Include this in your project.");
        }

        // Firebase is set up with the project number before preferences are written or the user is
        // registered.
        FirebaseAppUtils.initialize(
                mBuilder.mApplication,
                mBuilder.mGoogleProjectNumber
        );
        PushRegistratorFCM.disableFirebaseInstanceIdService(mBuilder.mApplication.getApplicationContext());

        // Version code and name are read once here and handed to both RegisterUser and
        // GalnetorEvent.
        int versionCode = GalnetorUtils.getAppVersionCode(builder.getApplication().getApplicationContext());
        String versionName = GalnetorUtils.getAppVersionName(builder.getApplication().getApplicationContext());

        mPrefManager = new PrefManager(builder.getApplication().getApplicationContext());
        mPrefManager.setAppId(builder.getAppId());
        mPrefManager.setTrackerToken(builder.trackerToken);
        mPrefManager.setSenderId(builder.getGoogleProjectNumber());

        registerUser = new RegisterUser(builder.mApplication, mPrefManager, versionCode, versionName);
        // RegisterUser is created before GalnetorEvent and before idsAvailable below, which
        // delegates to it.
        registerUser.updateUserBasedWorks();

        galnetorEvent = new GalnetorEvent(builder.mApplication.getApplicationContext(), mPrefManager, versionCode, versionName);

        // The handler's constructor runs before this call and keeps the handler installed until
        // now, so crashes are reported through sendException and then still reach that earlier
        // handler. It must come after galnetorEvent is assigned, because sendException uses it.
        // Calling build() again wraps the previous Galnetor handler in a new one.
        Thread.setDefaultUncaughtExceptionHandler(new GalnetorUncaughtExHandler());
        // Passing true marks this as the startup request, so RegisterUser can tell it apart from
        // later calls through the public overload, which pass false; the handler may be null if
        // the builder never set one.
        idsAvailable(builder.getIdsAvailableHandler(), true);

        // This runs on every construction, so each build() adds another set of callbacks to the
        // application.
        builder.getApplication().registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks(mPrefManager, registerUser, builder.getApplication().getPackageName()));
    }

    /**
     * Throws InitialException until a build() call has completed; it never returns null.
     */
    public static Galnetor getInstance() {
        if (instance == null) {
            throw new InitialException("you should use startInit or init method before using this method");
        }
        return instance;
    }

    private static Galnetor init(Builder builder) {
        instance = new Galnetor(builder);
        return instance;
    }

    public void idsAvailable(IdsAvailableHandler idsAvailableHandler) {
        idsAvailable(idsAvailableHandler, false);
    }


    private void idsAvailable(IdsAvailableHandler idsAvailableHandler, boolean isInit) {
        registerUser.idsAvailable(idsAvailableHandler, isInit);
    }


    Builder getBuilder() {
        return mBuilder;
    }

    public void setUserIdentifier(UserInfo userInfo, String value) {
        registerUser.setUserIdentifier(userInfo, value);
    }

    /**
     * A null activity, or a reserved category or action (either one is enough), is logged at WARN
     * and the event is dropped. Otherwise the activity's fully qualified class name goes to
     * mainSendEvent as its last argument.
     */
    public void sendEvent(Activity activity, String category, String action, String label, int num, JSONObject customData) {
        if (activity == null) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.WARN, "please set activity");
            return;
        }

        if (EventKeys.ReserveCatValue.isCategoryReserved(category) || EventKeys.ReserveActionValue.isActionReserved(action)) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.WARN, "you can not use reserved keys for category and action");
            return;
        }

        galnetorEvent.mainSendEvent(category, action, label, num, customData, activity.getClass().getName());
    }

    /**
     * Same checks as the Activity overload, but it sends no custom data and uses the fragment's
     * class name.
     */
    public void sendEvent(Fragment fragment, String category, String action, String label, int num) {
        if (fragment == null) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.WARN, "please set fragment");
            return;
        }

        if (EventKeys.ReserveCatValue.isCategoryReserved(category) || EventKeys.ReserveActionValue.isActionReserved(action)) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.WARN, "you can not use from reserve value");
            return;
        }

        galnetorEvent.mainSendEvent(category, action, label, num, fragment.getClass().getName());

    }

    /**
     * Has no null check on className, and logs a rejected reserved key only at DEBUG level.
     */
    public void sendEvent(String className, String category, String action, String label, int num) {
        if (EventKeys.ReserveCatValue.isCategoryReserved(category) || EventKeys.ReserveActionValue.isActionReserved(action)) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "you can not use from reserve value");
            return;
        }

        galnetorEvent.mainSendEvent(category, action, label, num, className);
    }

    /**
     * Sends the reserved screen category, action and label directly, so it skips the reserved-key
     * check that the public sendEvent overloads apply; num is always 0 and screenName takes the
     * class-name slot.
     */
    public void setScreenView(String screenName) {
        galnetorEvent.mainSendEvent(
                EventKeys.ReserveCatValue.SCREEN_CAT.getValue(),
                EventKeys.ReserveActionValue.SCREEN_ACTION.getValue(),
                EventKeys.ReserveLabelValue.SCREEN_LABEL.getValue(),
                0,
                screenName
        );
    }

    /**
     * The throwable is turned into a string and sent under the "exp_d" key through
     * internalSendEvent, with an empty class name. The uncaught-exception handler calls this, so
     * anything thrown here reaches that handler's catch block.
     */
    public void sendException(Throwable e) {
        String exp = GalnetorUtils.exceptionToString(e);
        try {
            JSONObject customData = new JSONObject();
            customData.put("exp_d", exp);
            galnetorEvent.internalSendEvent(
                    EventKeys.ReserveCatValue.EXCEPTION_CAT.getValue(),
                    EventKeys.ReserveActionValue.EXCEPTION_ACTION.getValue(),
                    EventKeys.ReserveLabelValue.EXCEPTION_LABEL.getValue(),
                    0,
                    customData, ""
            );

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    public void sendAddToCartEvent(String product_id, String product_name, long price, String currency, long quantity) {
        galnetorEvent.sendAddToCartEvent(product_id, product_name, price, currency, quantity);
    }

    public void sendRemoveFromCartEvent(String product_id, String product_name, long price, String currency, long quantity) {
        galnetorEvent.sendRemoveFromCartEvent(product_id, product_name, price, currency, quantity);
    }

    public void checkoutProgressEvent(String step) {
        galnetorEvent.sendCheckoutEvent(step);
    }

    /**
     * In-app and regular purchases share sendPaymentEvent and differ only in the final type
     * string, "sku" or "purchase".
     */
    public void sendInAppPurchaseEvent(String transaction_id, long revenue, String currency, String inapp_product_name, String token) {
        galnetorEvent.sendPaymentEvent(transaction_id, revenue, currency, inapp_product_name, token, "sku");
    }

    public void sendPurchaseEvent(String transaction_id, long revenue, String currency, String title, String token) {
        galnetorEvent.sendPaymentEvent(transaction_id, revenue, currency, title, token, "purchase");
    }

    public void sendAddToWishlistEvent(String product_id, String product_name) {
        galnetorEvent.sendAddToWishListEvent(product_id, product_name);
    }

    public void sendTutorialCompleteEvent() {
        galnetorEvent.sendTutorialCompleteEvent();
    }

    public void sendShareEvent(String object_type, String object_id) {
        galnetorEvent.sendShareEvent(object_type, object_id);
    }

    /**
     * Registration and login share sendAuthenticationEvent and are told apart only by the REGISTER
     * or LOGIN category constant.
     */
    public void sendRegisterEvent(String method) {
        galnetorEvent.sendAuthenticationEvent(method, EventKeys.ReserveCatValue.REGISTER);
    }

    public void sendLoginEvent(String method) {
        galnetorEvent.sendAuthenticationEvent(method, EventKeys.ReserveCatValue.LOGIN);
    }

    public void sendAchievementUnlockedEvent(String value) {
        galnetorEvent.sendAchievementUnlockEvent(value);
    }

    public void sendAchieveLevelEvent(String level) {
        galnetorEvent.sendAchieveLevelEvent(level);
    }

    public void sendSeachEvent(String value) {
        galnetorEvent.sendSearchKeyEvent(value);
    }

    public void sendViewItemEvent(String product_id, String product_name) {
        galnetorEvent.sendViewItemEvent(product_id, product_name);
    }

    public void sendViewItemListEvent(String item_category) {
        galnetorEvent.sendViewListItemsEvent(item_category);
    }


    /**
     * Package-private; sends the system category with an empty action, label and class name and
     * num 0, so only customData carries information.
     */
    void sendSystemEvent(JSONObject customData) {
        galnetorEvent.internalSendEvent(
                EventKeys.ReserveCatValue.SYSTEM_CAT.getValue(),
                "",
                "",
                0,
                customData,
                ""
        );
    }

    void failedTopic(Topic topic, Exception e) {
        galnetorEvent.sendFailedTopic(topic, e);
    }

    void canceledTopic(Topic topic) {
        galnetorEvent.sendCanceledTopic(topic);
    }

    /**
     * Focus changes only toggle the foreground flag; the isInBackground argument of onAppLostFocus
     * is not read.
     */
    void onAppFocus() {
        foreground = true;
    }

    void onAppLostFocus(boolean isInBackground) {
        foreground = false;
    }

    boolean isForeground() {
        return foreground;
    }

    /**
     * The open result is always built, but the received callback gets only its notification part;
     * if no received callback is set, the notification is not queued and nothing else happens.
     */
    void notificationReceived(JSONArray data, boolean inForeground, boolean isActive) {
        BLNotificationOpenResult openResult = GalnetorNotificationAction.generateOsNotificationOpenResult(data, inForeground, isActive);

        if (mBuilder != null && mBuilder.receivedCallback != null) {
            mBuilder.receivedCallback.notificationReceived(openResult.notification);
        }
    }

    /**
     * With no open handler the raw data is queued, but inForeground and isActive are not stored;
     * replay later uses false and the foreground value at that time instead.
     */
    void runNotificationOpenedCallback(JSONArray data, boolean inForeground, boolean isActive) {
        if (mBuilder == null || mBuilder.mOpenCallback == null) {
            unprocessedOpenedNotifis.add(data);
            return;
        }

        final BLNotificationOpenResult openedResult = GalnetorNotificationAction.generateOsNotificationOpenResult(data, inForeground, isActive);

        fireNotificationOpenedHandler(openedResult);
    }

    /**
     * Iterates over a copy of the queue and clears the original afterwards, so each queued payload
     * is dispatched once.
     */
    private void fireUnprocessedOpenedNotifications() {
        for (JSONArray data : new ArrayList<>(unprocessedOpenedNotifis)) {
            fireNotificationOpenedHandler(GalnetorNotificationAction.generateOsNotificationOpenResult(data, false, foreground));
        }
        unprocessedOpenedNotifis.clear();
    }

    /**
     * Posts to the main thread. mOpenCallback is read when the Runnable runs, not when it is
     * posted, so the handler current at that moment is the one invoked.
     */
    private void fireNotificationOpenedHandler(final BLNotificationOpenResult openedResult) {
        GalnetorUtils.runOnMainUIThread(new Runnable() {
            @Override
            public void run() {
                mBuilder.mOpenCallback.notificationOpened(openedResult);
            }
        });
    }


    /**
     * Chains onto whatever default handler was installed when it was constructed, so crash
     * reporting is added on top of existing behaviour rather than replacing it.
     */
    private class GalnetorUncaughtExHandler implements Thread.UncaughtExceptionHandler {
        private Thread.UncaughtExceptionHandler androidDefaultUncaughtExceptionHandler;

        GalnetorUncaughtExHandler() {
            this.androidDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        }

        /**
         * If sendException throws, the failure is logged. If even logging throws, the crash is
         * forwarded to the earlier handler and the logging error is rethrown. In every other case
         * the crash reaches the earlier handler after the report attempt.
         */
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                sendException(e);
            } catch (Throwable ignore) {
                // Don't trouble the exception handler with our own problems
                try {
                    Log.e("UncaughtExHandler", "Unable to submitEventException", ignore);
                } catch (Throwable logError) {
                    androidDefaultUncaughtExceptionHandler.uncaughtException(t, e);
                    throw logError;
                }
            }
            androidDefaultUncaughtExceptionHandler.uncaughtException(t, e);
        }
    }

    /**
     * The constructor only stores its values. Null or empty application, appId or project number
     * is rejected later, when build() calls the Galnetor constructor.
     */
    public static class Builder {
        private Application mApplication;
        private String mAppId;
        private String mGoogleProjectNumber;
        private IdsAvailableHandler idsAvailableHandler;
        private boolean isDebugEnable = false;

        /**
         * Package-private flags and callbacks below are read directly by Galnetor, for example
         * mOpenCallback and receivedCallback in the notification paths.
         */
        boolean mDisplayOptionCarryOver;
        boolean mDisableGmsMissingPrompt = false;
        /**
         * Defaults to InAppAlert when inFocusDisplaying is never called.
         */
        AHInFocusDisplayOption mDisplayOption = AHInFocusDisplayOption.InAppAlert;

        NotificationReceivedHandler receivedCallback;
        NotificationOpenedHandler mOpenCallback;
        boolean mFilterOtherGCMReceivers;

        /**
         * Passed to PrefManager during construction; it stays null if setTrackerToken is never
         * called.
         */
        private String trackerToken;

        public Builder(Application application, String appId, String googleProjectNumber) {
            this.mApplication = application;
            this.mAppId = appId;
            this.mGoogleProjectNumber = googleProjectNumber;
        }


        Application getApplication() {
            return mApplication;
        }

        boolean isDebugEnable() {
            return isDebugEnable;
        }

        public Builder setDebugEnable(boolean debugEnable) {
            this.isDebugEnable = debugEnable;
            return this;
        }

        String getAppId() {
            return mAppId;
        }

        /**
         * Stored only; the Galnetor constructor hands it to RegisterUser as the startup request.
         */
        public Builder idsAvailable(IdsAvailableHandler idsAvailableHandler) {
            this.idsAvailableHandler = idsAvailableHandler;
            return this;
        }

        public Builder setTrackerToken(String trackerToken) {
            this.trackerToken = trackerToken;
            return this;
        }


        IdsAvailableHandler getIdsAvailableHandler() {
            return idsAvailableHandler;
        }

        public Builder disableGmsMissingPrompt(boolean disable) {
            mDisableGmsMissingPrompt = disable;
            return this;
        }

        public boolean isDisableGmsMissingPrompt() {
            return mDisableGmsMissingPrompt;
        }

        public String getGoogleProjectNumber() {
            return mGoogleProjectNumber;
        }

        private void setDisplayOptionCarryOver(boolean value) {
            mDisplayOptionCarryOver = value;
        }

        /**
         * The queue is flushed only when the handler is non-null and this builder belongs to the
         * live instance. A builder that has not been built yet, or one whose instance was
         * replaced, just stores the handler.
         */
        public Builder setNotificationOpenedHandler(NotificationOpenedHandler openedHandler) {
            mOpenCallback = openedHandler;
            if (openedHandler != null && instance != null && instance.mBuilder == this) {
                instance.fireUnprocessedOpenedNotifications();
            }
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler receivedCallback) {
            this.receivedCallback = receivedCallback;

            return this;
        }

        /**
         * Choosing a display option explicitly also resets mDisplayOptionCarryOver to false.
         */
        public Builder inFocusDisplaying(AHInFocusDisplayOption displayOption) {
            mDisplayOptionCarryOver = false;
            this.mDisplayOption = displayOption;

            return this;
        }

        public Builder filterOtherGCMReceivers(boolean filter) {
            this.mFilterOtherGCMReceivers = filter;
            return this;
        }

        /**
         * Each call constructs a new Galnetor, repeating the whole setup, and replaces the static
         * instance.
         */
        public Galnetor build() {
            return Galnetor.init(this);
        }

    }

    public enum AHInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    /**
     * Handed to RegisterUser at startup and through the public idsAvailable; it has one method for
     * an available autoLoginId and one for when none is available.
     */
    public interface IdsAvailableHandler {
        void idsAvailable(String autoLoginId);

        void idsUnAvailable();
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(BLNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(BLNotification notification);
    }

}
