/*
 * Supplies the playback notification for the media session by extending the default media
 * notification provider. The one override adjusts the builder before the superclass adds the
 * playback action buttons. It lazily creates a silent notification channel, points the
 * notification at it, and keeps the notification ongoing.
 */
package com.torvora.musicstream.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import com.google.common.collect.ImmutableList
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StreamNotificationProvider @Inject constructor(
    @ApplicationContext
    private val context: Context,
) : DefaultMediaNotificationProvider(context) {
    override fun addNotificationActions(
        mediaSession: MediaSession,
        mediaButtons: ImmutableList<CommandButton>,
        builder: NotificationCompat.Builder,
        actionFactory: MediaNotification.ActionFactory,
    ): IntArray {
        // The channel must exist before the builder is tied to its ID, because on API 26+ a
        // notification posted to a missing channel is not shown.
        ensureNotificationChannel()
        // This replaces whatever channel ID the builder already carries, so every playback
        // notification goes to the silent channel.
        builder.setChannelId(CHANNEL_ID)
        // Ongoing stops the user from swiping the notification away while the stream runs.
        builder.setOngoing(true)
        builder.setAutoCancel(false)

        return super.addNotificationActions(mediaSession, mediaButtons, builder, actionFactory)
    }

    private fun ensureNotificationChannel() {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // The check runs on every notification update, but the channel is only created once; on
        // releases before API 26 channels do not exist and nothing is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManagerCompat.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setSound(null, null) // no notification sound
            notificationManagerCompat.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * Existence is looked up by this ID, so changing it creates a fresh channel instead of
         * updating the old one.
         */
        private const val CHANNEL_ID = "ritm_radio"
        private const val CHANNEL_NAME = "Stream Channel"
    }
}
