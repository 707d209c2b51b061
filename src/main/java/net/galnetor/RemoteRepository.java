/*
 * Sends the SDK's JSON requests to one server base. Each public method builds a body, hands it to
 * post, and translates the parsed answer for its caller. post runs the HTTP call on an AsyncTask
 * whose background step returns either a JSONObject or a ResultStatus, and onPostExecute turns
 * that into onSuccess or onFailure. The event and registration bodies share the app fields that
 * appBody builds.
 */
package net.galnetor;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import ritm.center.core.util.ServerSettings;

/**
 * Calls to the Galnetor server: JSON posts, answered on the main thread like LocalRepository's
 * callbacks. A registered user's token goes in the Authorization header.
 */
class RemoteRepository {
    /**
     * The system property server.galnetor can replace the default base. Each path below is
     * appended to it directly, so the base has to end with a slash.
     */
    static final String BASE_URL = ServerSettings.url("galnetor", "https://sdk-api.example/");
    /**
     * Applied separately to connecting and to reading, so a stalled request fails as NETWORK_ERROR
     * instead of hanging.
     */
    private static final int TIMEOUT_MS = 30000;

    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onFailure(ResultStatus errorType);
    }

    /**
     * NETWORK_ERROR: no answer; SERVER_ERROR: an answer that was not a success.
     */
    public enum ResultStatus {
        NETWORK_ERROR, SERVER_ERROR
    }

    /**
     * onSuccess(true) when the server took the events, onSuccess(false) when it refused them.
     */
    public void sendEventsToServer(String appId, String trackerToken, String userToken, int appVersionCode,
                                   String appVersionName, List<Event> events, ResultCallback<Boolean> resultCallback) {
        try {
            JSONArray eventArray = new JSONArray();
            for (Event event : events) {
                // Each event's stored value must itself be a JSON object; uuid and create_at are
                // added to it, overwriting any keys with those names. One malformed value throws
                // and drops the whole batch.
                JSONObject item = new JSONObject(event.getValue());
                item.put("uuid", event.getUuid());
                item.put("create_at", event.getCreatedAt());
                eventArray.put(item);
            }
            JSONObject body = appBody(appId, trackerToken, appVersionCode, appVersionName).put("events", eventArray);
            post("events/", userToken, body, new ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    resultCallback.onSuccess(true);
                }

                @Override
                public void onFailure(ResultStatus errorType) {
                    // A non-2xx answer reaches the caller as a refusal, onSuccess(false), while a
                    // network error stays a failure, so the caller can tell an unreachable server
                    // from a rejected batch.
                    if (errorType == ResultStatus.SERVER_ERROR) {
                        resultCallback.onSuccess(false);
                    } else {
                        resultCallback.onFailure(errorType);
                    }
                }
            });
        } catch (JSONException e) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.ERROR, "bad event data", e);
            // Bad local data is reported like a server rejection, not as a network failure.
            resultCallback.onSuccess(false);
        }
    }

    /**
     * Registers this device; onSuccess gets the user token the server issues.
     */
    public void registerUser(String appId, String trackerToken, String deviceUid, int appVersionCode,
                             String appVersionName, ResultCallback<String> resultCallback) {
        try {
            // On Android's org.json, putting a null device id removes the key instead of sending
            // null.
            JSONObject body = appBody(appId, trackerToken, appVersionCode, appVersionName).put("device_id", deviceUid);
            // No user token exists before registration, so this request carries no Authorization
            // header.
            post("users/", null, body, new ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    // A 2xx answer without a non-empty token, including an empty body that post
                    // turns into an empty object, is treated as SERVER_ERROR.
                    String token = result.optString("token");
                    if (TextUtils.isEmpty(token)) {
                        resultCallback.onFailure(ResultStatus.SERVER_ERROR);
                    } else {
                        resultCallback.onSuccess(token);
                    }
                }

                @Override
                public void onFailure(ResultStatus errorType) {
                    resultCallback.onFailure(errorType);
                }
            });
        } catch (JSONException e) {
            resultCallback.onFailure(ResultStatus.SERVER_ERROR);
        }
    }

    public void sendUserInfo(String appId, String userToken, UserInfo userInfo, String value,
                             ResultCallback<JSONObject> resultCallback) {
        try {
            // name() gives the enum constant's own name as the key, for example "ID" for
            // UserInfo.ID. This body has no tracker or version fields.
            JSONObject body = new JSONObject().put("app_id", appId).put("key", userInfo.name()).put("value", value);
            post("users/info/", userToken, body, resultCallback);
        } catch (JSONException e) {
            resultCallback.onFailure(ResultStatus.SERVER_ERROR);
        }
    }

    private JSONObject appBody(String appId, String trackerToken, int appVersionCode, String appVersionName)
            throws JSONException {
        return new JSONObject()
                .put("app_id", appId)
                .put("tracker_token", trackerToken)
                .put("app_version_code", appVersionCode)
                .put("app_version_name", appVersionName);
    }

    private void post(final String path, final String userToken, final JSONObject body,
                      final ResultCallback<JSONObject> resultCallback) {
        // AsyncTask's default executor runs these tasks one at a time, so requests from different
        // methods queue behind each other.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    if (!TextUtils.isEmpty(userToken)) {
                        connection.setRequestProperty("Authorization", "Token " + userToken);
                    }
                    // The output stream is closed before the response code is read, which
                    // completes the request body.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    // Integer division keeps only the hundreds digit: 201/100 is 2 and passes,
                    // while 301 and 404 give 3 and 4 and return SERVER_ERROR without reading the
                    // body.
                    if (connection.getResponseCode() / 100 != 2) {
                        return ResultStatus.SERVER_ERROR;
                    }
                    // The \A delimiter makes next() return the whole stream as one token. An empty
                    // stream has no token, hence the hasNext check.
                    try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                        String text = scanner.hasNext() ? scanner.next() : "";
                        // A blank 2xx body becomes an empty object instead of a parse error, so
                        // callers see success with no fields.
                        return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
                    }
                } catch (IOException | JSONException e) {
                    // A 2xx body that is not a JSON object lands here too, so it is reported as
                    // NETWORK_ERROR and not SERVER_ERROR.
                    GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "request " + path + " failed", e);
                    return ResultStatus.NETWORK_ERROR;
                } finally {
                    if (connection != null) {
                        // Runs on every path, including the early SERVER_ERROR return.
                        connection.disconnect();
                    }
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Anything other than a JSONObject is a ResultStatus, the only other kind of value
                // doInBackground returns.
                if (result instanceof JSONObject) {
                    resultCallback.onSuccess((JSONObject) result);
                } else {
                    resultCallback.onFailure((ResultStatus) result);
                }
            }
        }.execute();
    }
}
