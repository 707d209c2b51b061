/*
 * Connects the service's media session to a player notification: a controller on the session token
 * supplies both the notification text and the onMetadataChanged hook. The init block must run in
 * order, because the channel has to exist before the notification is built, and the session token
 * is set on it afterwards. Nothing is shown until showNotificationForPlayer hands over a player.
 */
package com.android.player.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationManagerCompat

import com.android.player.util.PlayerConstants
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Shows the playing song's notification for the service's player and reports each metadata change
 * of the media session (the song now playing) through onMetadataChanged.
 */
class MediaNotificationManager(
    context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
    private val onMetadataChanged: (MediaMetadataCompat) -> Unit
) {
    private val notificationManager: PlayerNotificationManager

    init {
        // The controller reads the same session the notification is tied to, so its metadata is
        // what DescriptionAdapter shows.
        val mediaController = MediaControllerCompat(context, sessionToken)
        mediaController.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                // Null metadata, such as from a cleared session, is dropped rather than passed on.
                metadata?.let { onMetadataChanged(it) }
            }
        })

        // Runs before the builder so that the channel id the builder gets is already registered on
        // Android O and later.
        ensureNotificationChannel(context)
        notificationManager = PlayerNotificationManager.Builder(
            context,
            PlayerConstants.NOTIFICATION_ID,
            PlayerConstants.NOTIFICATION_CHANNEL_ID,
            DescriptionAdapter(mediaController)
        )
            .setNotificationListener(notificationListener)
            .build()
        notificationManager.setMediaSessionToken(sessionToken)
        notificationManager.setUseRewindAction(false)
        notificationManager.setUseFastForwardAction(false)
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    private fun ensureNotificationChannel(context: Context) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Channels exist only from API 26; the null check creates the channel once and leaves an
        // existing one, with any user changes to it, untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManagerCompat.getNotificationChannel(PlayerConstants.NOTIFICATION_CHANNEL_ID) == null
        ) {
            val channel = NotificationChannel(
                PlayerConstants.NOTIFICATION_CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManagerCompat.createNotificationChannel(channel)
        }
    }

    /**
     * Title and text come from the session's metadata, which the session connector keeps on the
     * current song.
     */
    private class DescriptionAdapter(
        private val controller: MediaControllerCompat
    ) : PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * Falls back to an empty title because this method must return non-null text, even before
         * the session has metadata.
         */
        override fun getCurrentContentTitle(player: Player): CharSequence =
            controller.metadata?.description?.title ?: ""

        override fun createCurrentContentIntent(player: Player): PendingIntent? =
            controller.sessionActivity

        override fun getCurrentContentText(player: Player): CharSequence? =
            controller.metadata?.description?.subtitle

        /**
         * Returning null without using the callback means the notification never shows a large
         * icon.
         */
        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? = null
    }

    companion object {
        private const val CHANNEL_NAME = "Music Channel"
    }
}
