/*
 * Wraps a raw notification payload and its two app-state flags in a new BLNotification, then
 * places that in a new open result for the caller.
 */
package net.galnetor;

import org.json.JSONArray;

class GalnetorNotificationAction {

    static BLNotificationOpenResult generateOsNotificationOpenResult(JSONArray data, boolean inForeground, boolean isActive) {
        BLNotification notification = new BLNotification();
        notification.payload = data;
        notification.isAppInFocus = inForeground;
        notification.isActive = isActive;

        BLNotificationOpenResult result = new BLNotificationOpenResult();
        result.notification = notification;
        return result;
    }
}
