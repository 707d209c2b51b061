package com.android.player.notification

import android.app.Notification

import com.android.player.service.SongPlayerService
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Keeps the service in the foreground while its notification is ongoing (playing), and stops the
 * service when the notification goes away.
 */
class MediaNotificationListener(
    private val service: SongPlayerService
) : PlayerNotificationManager.NotificationListener {

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        if (ongoing && !service.isForegroundService) {
            service.subscribeToSongPlayerUpdates()
            service.startForeground(notificationId, notification)
            service.isForegroundService = true
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        service.stopForeground(true)
        service.isForegroundService = false
        service.stopSelf()
    }
}
