/*
 * Declares the single method through which a NotificationReceiver is given its injected fields.
 */
package com.android.downloader.receiver;

public interface NotificationReceiver_GeneratedInjector {
  void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
