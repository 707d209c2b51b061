/*
 * Builds analytics events as JSON payloads and stores each one in the local repository. When a
 * user token exists and no upload is already running, it then pushes a stored batch to the remote
 * repository. Each event-specific method fills a small data object and passes it to
 * internalSendEvent, which wraps it with category, action, label, value and screen name. Upload is
 * a chain of callbacks: fetch a batch, mark it SENDING, send it, then delete the SENDING rows or
 * return the batch to QUEUE. The isLock flag is set before the chain starts and cleared at every
 * end of it, so a new chain starts only when the flag is clear.
 */
package net.galnetor;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GalnetorEvent {

    /**
     * The version code and name are used only when building each upload request in
     * ChangeEventStatusToSendingCallback.
     */
    private int appVersionCode;
    private String appVersionName;
    /**
     * Supplies the app id and tracker token, which are read again for every batch at send time.
     */
    private PrefManager mPrefManager;
    private RemoteRepository mRemoteRepository;
    private LocalRepository mLocalRepository;

    /**
     * True from lock() in internalSendEvent until a terminal callback calls unLock(). While it is
     * true, new events are still stored but no upload starts.
     */
    private boolean isLock = false;

    /**
     * Creates its own remote and local repositories; the context is used only to build the local
     * one.
     */
    public GalnetorEvent(Context c, PrefManager prefManager, int appVersionCode, String appVersionName) {
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        mPrefManager = prefManager;

        this.mRemoteRepository = new RemoteRepository();
        this.mLocalRepository = new LocalRepository(c);
    }

    /**
     * Item fields go under short keys: the price goes under p_amount and the currency string under
     * p_uprice.
     */
    void sendAddToCartEvent(String item_id, String item_name, long price, String currency, long quantity) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_id", item_id);
            jsonObject.put("i_name", item_name);
            jsonObject.put("p_amount", price);
            jsonObject.put("p_uprice", currency);
            jsonObject.put("p_quantity", quantity);

            // Reserved-category methods call internalSendEvent directly and skip mainSendEvent's
            // non-empty check, so action, label and screen name are sent as empty strings and
            // value as 0.
            String category = EventKeys.ReserveCatValue.ADD_TO_CART.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";
            internalSendEvent(category, action, label, value, data, s_name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same payload layout as sendAddToCartEvent, so add and remove differ only in cat.
     */
    void sendRemoveFromCartEvent(String item_id, String item_name, long price, String currency, long quantity) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_id", item_id);
            jsonObject.put("i_name", item_name);
            jsonObject.put("p_amount", price);
            jsonObject.put("p_uprice", currency);
            jsonObject.put("p_quantity", quantity);

            String category = EventKeys.ReserveCatValue.REMOVE_FROM_CART.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The checkout step name is the only data field.
     */
    void sendCheckoutEvent(String processName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("p_checkout",processName);

            String category = EventKeys.ReserveCatValue.CHECKOUT_PROCESS.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The token travels inside the serialized event value like every other field, both in local
     * storage and in the upload.
     */
    void sendPaymentEvent(String item_sku, long amount, String token, String currency, String gateway, String purchaseType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("p_sku", item_sku);
            jsonObject.put("p_amount", amount);
            jsonObject.put("p_token", token);
            jsonObject.put("p_uprice", currency);
            jsonObject.put("p_gateway", gateway);
            jsonObject.put("p_type", purchaseType);

            String category = EventKeys.ReserveCatValue.PAYMENT_CAT.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    void sendAddToWishListEvent(String item_id, String item_name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_id", item_id);
            jsonObject.put("i_name", item_name);

            String category = EventKeys.ReserveCatValue.ADD_TO_WISHLIST.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";
            internalSendEvent(category, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * There are no put calls, so no try block is needed. An empty data object is still attached,
     * giving "data":{} rather than leaving the key out.
     */
    void sendTutorialCompleteEvent() {
        JSONObject jsonObject = new JSONObject();
        String category = EventKeys.ReserveCatValue.TOTURIAL_COMPLETE.getValue();
        String action = "";
        String label = "";
        int value = 0;
        JSONObject data = jsonObject;
        String s_name = "";
        internalSendEvent(category, action, label, value, data, s_name);
    }

    /**
     * Sends the item id plus the share type under the key method.
     */
    void sendShareEvent(String paramsItemId, String paramsShareType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_id", paramsItemId);
            jsonObject.put("method", paramsShareType);

            String category = EventKeys.ReserveCatValue.SHARE.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";
            internalSendEvent(category, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller passes the reserved category, so this one method serves every authentication
     * category; only the method name becomes data.
     */
    void sendAuthenticationEvent(String method, EventKeys.ReserveCatValue category) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("method", method);

            String category_ = category.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category_, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The achievement name reuses the i_name key.
     */
    void sendAchievementUnlockEvent(String achievement) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_name", achievement);

            String category_ = EventKeys.ReserveCatValue.UNLOCK_ACHIEVEMENT.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category_, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The level is also stored under i_name, giving the same data shape as an achievement; only
     * cat tells them apart.
     */
    void sendAchieveLevelEvent(String level) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_name", level);

            String category_ = EventKeys.ReserveCatValue.ACHIEVE_LEVEL.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category_, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The search text is stored under i_name as well.
     */
    void sendSearchKeyEvent(String searchKey) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_name", searchKey);

            String category_ = EventKeys.ReserveCatValue.SEARCH.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category_, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void sendViewItemEvent(String item_id, String item_name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_id", item_id);
            jsonObject.put("i_name", item_name);

            String category = EventKeys.ReserveCatValue.VIEW_ITEM.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the id is sent, under i_id.
     */
    void sendViewListItemsEvent(String item_id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("i_id", item_id);

            String category = EventKeys.ReserveCatValue.VIEW_ITEMS.getValue();
            String action = "";
            String label = "";
            int value = 0;
            JSONObject data = jsonObject;
            String s_name = "";

            internalSendEvent(category, action, label, value, data, s_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed topic event carries the exception text under exp_d. A canceled one passes null, so
     * that key is absent.
     */
    void sendFailedTopic(Topic topic, Exception e) {
        internalSendTopicEvent(topic, e, EventKeys.ReserveLabelValue.TOPIC_FAILED_LABEL.getValue());
    }

    void sendCanceledTopic(Topic topic) {
        internalSendTopicEvent(topic, null, EventKeys.ReserveLabelValue.TOPIC_CANCEL_LABEL.getValue());
    }

    /**
     * Stores the topic's toString() as t_data and derives the action from its status. to_be_added
     * or added gives the subscribe action, to_be_removed or removed gives the unsubscribe action,
     * and any other status leaves action empty. Example: a failed topic with status to_be_removed
     * yields TOPIC_UNSUB_ACTION with TOPIC_FAILED_LABEL.
     */
    private void internalSendTopicEvent(Topic topic, Exception exception, String label) {
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("t_data", topic.toString());
            if (exception != null) {
                dataObj.put("exp_d", GalnetorUtils.exceptionToString(exception));
            }
            String action = "";
            if (topic.getStatus() == TopicStatus.to_be_added || topic.getStatus() == TopicStatus.added) {
                action = EventKeys.ReserveActionValue.TOPIC_SUB_ACTION.getValue();

            } else if (topic.getStatus() == TopicStatus.to_be_removed || topic.getStatus() == TopicStatus.removed) {
                action = EventKeys.ReserveActionValue.TOPIC_UNSUB_ACTION.getValue();
            }
            // Calls internalSendEvent directly, so the empty screen name is accepted here even
            // though mainSendEvent would reject it.
            internalSendEvent(
                    EventKeys.ReserveCatValue.TOPIC_CAT.getValue(),
                    action,
                    label,
                    0,
                    dataObj,
                    ""
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The overload without data passes null, so the payload has no data key.
     */
    void mainSendEvent(String category, String action, String label, int value, String s_name) {
        mainSendEvent(category, action, label, value, null, s_name);
    }

    /**
     * Entry point for custom events. All four strings must be non-empty; TextUtils.isEmpty treats
     * null and "" alike. Otherwise the event is logged at debug level and discarded without being
     * stored. Value and data are not checked.
     */
    void mainSendEvent(String category, String action, String label, int value, JSONObject data, String s_name) {
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(action) ||
                TextUtils.isEmpty(label) || TextUtils.isEmpty(s_name)) {
            GalnetorLog.Log(
                GalnetorLog.LOG_LEVEL.DEBUG,
                "category & action & label & screenName must not be empty or null"
            );
            return;
        }
        internalSendEvent(
                category,
                action,
                label,
                value,
                data,
                s_name
        );
    }

    /**
     * Stores first and sends second. The event is persisted with a fresh random UUID before any
     * upload check, so it is kept even when there is no token or an upload is already running.
     */
    void internalSendEvent(String category, String action, String label,
                           int value, JSONObject data, String s_name) {
        try {
            Event event = new Event();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cat", category);
            jsonObject.put("action", action);
            jsonObject.put("label", label);
            jsonObject.put("value", value);
            // When data is null, the data key is left out instead of being written as null.
            if (data != null) { jsonObject.put("data", data); }
            jsonObject.put("s_name", s_name);

            event.setValue(jsonObject.toString());
            event.setUuid(UUID.randomUUID().toString());
            mLocalRepository.insertEvent(event);

            String userToken = getUserToken();

            // Without a user token, events only accumulate locally, and nothing is sent until a
            // later call finds one.
            if (TextUtils.isEmpty(userToken)) { return; }
            if (isLock()) { return; }

            // The lock is set before the async fetch, so an event arriving in the meantime returns
            // at the check above instead of starting a second batch. Only the callbacks release
            // the lock.
            lock();
            // Asks the store for a batch, passing 10 as the count. The batch is whatever the
            // repository returns, not just this event, and the token read above is carried into
            // the chain.
            mLocalRepository.getNumberOfEventsAsync(10, new GetEventListResultCallback(userToken));

        } catch (JSONException e) {
            // On a payload error nothing is stored and the lock is left untouched.
            e.printStackTrace();
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "" + e.toString());
        }
    }

    private String getUserToken() {
        return mLocalRepository.getUserToken();
    }

    private boolean isLock() {
        return isLock;
    }

    private void lock() {
        isLock = true;
    }

    private void unLock() {
        isLock = false;
    }

    /**
     * This is the first step of the chain: it takes the fetched batch and marks it SENDING. The
     * whole batch is sent under the token read when the chain began.
     */
    private class GetEventListResultCallback implements LocalRepository.ResultCallback<List<Event>> {

        private final String userToken;

        GetEventListResultCallback(String userToken) {
            this.userToken = userToken;
        }

        @Override
        public void onSuccess(List<Event> events) {
            mLocalRepository.changeEventsStatusAsync(events, Event.EventStatus.SENDING,
                    new ChangeEventStatusToSendingCallback(events, userToken));
        }

        @Override
        public void onFailure(LocalRepository.ResultStatus resultStatus) {
            // A fetch failure ends the chain here, so the lock must be released or no later call
            // could start an upload.
            unLock();
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "onFailure() called with: resultStatus = [" + resultStatus + "]");
        }
    }

    /**
     * This is the second step: once the batch is SENDING, it uploads the batch with the app id and
     * tracker token read at this moment, plus the stored version values.
     */
    private class ChangeEventStatusToSendingCallback implements LocalRepository.ResultCallback<Boolean> {

        private final List<Event> eventList;
        private final String userToken;

        ChangeEventStatusToSendingCallback(List<Event> events, String userToken) {
            this.eventList = events;
            this.userToken = userToken;
        }


        @Override
        public void onSuccess(Boolean aBoolean) {
            mRemoteRepository.sendEventsToServer(
                    mPrefManager.getAppId(),
                    mPrefManager.getTrackerToken(),
                    userToken,
                    appVersionCode,
                    appVersionName,
                    eventList,
                    new SendEventToServerCallback(eventList)
            );
        }

        @Override
        public void onFailure(LocalRepository.ResultStatus resultStatus) {
            // If marking fails, nothing was sent; releasing the lock lets the next stored event
            // start a new chain.
            unLock();
        }
    }

    /**
     * This is the third step: it decides the batch's local fate from the server result.
     */
    private class SendEventToServerCallback implements RemoteRepository.ResultCallback<Boolean> {
        private final List<Event> eventList;

        SendEventToServerCallback(List<Event> events) {
            this.eventList = events;
        }

        @Override
        public void onSuccess(Boolean accepted) {
            // Deletion selects by status, not by the list in hand, so every event currently in
            // SENDING status is removed.
            if (accepted) {
                mLocalRepository.deleteEventsWithStatusAsync(
                        Event.EventStatus.SENDING,
                        new DeleteSendingEventCallback());
            } else {
                // A rejected batch goes back to QUEUE status instead of being deleted.
                mLocalRepository.changeEventsStatusAsync(eventList, Event.EventStatus.QUEUE,
                        new SendingEventToQueueCallback());
            }
        }

        @Override
        public void onFailure(RemoteRepository.ResultStatus resultStatus) {
            // A transport failure is handled like a rejection, and the batch returns to QUEUE.
            mLocalRepository.changeEventsStatusAsync(eventList, Event.EventStatus.QUEUE,
                    new SendingEventToQueueCallback());
        }
    }

    /**
     * This is the terminal step after requeueing; it releases the lock whether or not the status
     * change worked.
     */
    private class SendingEventToQueueCallback implements LocalRepository.ResultCallback<Boolean> {

        @Override
        public void onSuccess(Boolean aBoolean) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "onSuccess() called with: result = [" + aBoolean + "]");
            unLock();
        }

        @Override
        public void onFailure(LocalRepository.ResultStatus resultStatus) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "onFailure() called with: resultStatus = [" + resultStatus + "]");
            unLock();
        }
    }

    /**
     * This is the terminal step after an accepted upload. It releases the lock on both outcomes,
     * so a failed delete leaves those events in SENDING status.
     */
    private class DeleteSendingEventCallback implements LocalRepository.ResultCallback<Boolean> {

        @Override
        public void onSuccess(Boolean aBoolean) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "onSuccess() called with: result = [" + aBoolean + "]");
            unLock();
        }

        @Override
        public void onFailure(LocalRepository.ResultStatus resultStatus) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "onFailure() called with: resultStatus = [" + resultStatus + "]");
            unLock();
        }
    }

}
