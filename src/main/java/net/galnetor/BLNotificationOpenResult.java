/*
 * Wraps the notification whose opening is reported to the app.
 */
package net.galnetor;

public class BLNotificationOpenResult {
    public BLNotification notification;
}
