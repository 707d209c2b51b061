/*
 * Hosts the media playback service: it wraps the injected player in a session, adds a power-off
 * custom command and button, and hands that one session to every controller. A listener on the raw
 * player pauses play requests while offline and asks the service handler to restart the stream.
 * Each in-stream metadata event triggers a background fetch of station details to refresh the song
 * info. onCreate must build the session before onGetSession can return it. Both the custom command
 * and task removal stop the service through the handler.
 */
package com.torvora.musicstream.presentation

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.torvora.musicstream.R
import com.torvora.musicstream.domain.repository.StreamRepository
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ritm.center.core.util.NetworkMonitor
import ritm.center.core.util.backgroundLaunch

@AndroidEntryPoint
class StreamService : Hilt_StreamService(), MediaSession.Callback, MediaSessionService.Listener {

    @Inject
    lateinit var streamRepository: StreamRepository
    @Inject
    lateinit var player: Player
    @Inject
    lateinit var streamNotificationProvider: StreamNotificationProvider
    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var serviceHandler: StreamServiceHandler
    private lateinit var mediaSession: MediaSession

    override fun onCreate() {
        // This must run first, because the generated Hilt base injects the fields during it, and
        // they are unset before then.
        super.onCreate()
        // Registers this service to hear when the foreground service start is refused.
        setListener(this)
        // Hide the seek-to-previous and seek-to-next commands from controllers.
        val forwardingPlayer = object : ForwardingPlayer(player) {
            // Only controllers and the notification see the reduced command set; the listener
            // below sits on the unwrapped player.
            override fun getAvailableCommands(): Player.Commands {
                return super.getAvailableCommands().buildUpon()
                    .remove(Player.COMMAND_SEEK_TO_PREVIOUS)
                    .remove(Player.COMMAND_SEEK_TO_NEXT)
                    .build()
            }
        }

        val builder = MediaSession.Builder(this, forwardingPlayer)

        // The session activity is only set when the package manager finds a launch intent.
        getLaunchActivity()?.let { builder.setSessionActivity(it) }

        builder.setCallback(this)

        // This is set before the session is built and returned, so this session's notifications
        // use the silent channel.
        setMediaNotificationProvider(streamNotificationProvider)

        mediaSession = builder.build()

        player.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                // A play request while offline is reverted at once by pausing.
                if (playWhenReady && !networkMonitor.isConnected()) {
                    player.pause()
                }
                if (playWhenReady) {
                    // Play requests go to the handler to restart the stream if it is available;
                    // pause requests fall through to the listener's empty default.
                    serviceHandler.restartStreamIfAvailable()
                } else {
                    super.onPlayWhenReadyChanged(playWhenReady, reason)
                }
            }

            // This fires on metadata embedded in the stream, so each track change refreshes the
            // details.
            override fun onMetadata(metadata: Metadata) {
                // get metadata from api to update song title and image
                getAndUpdateCurrentSongDetail()
            }

            // intentionally ignored
            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            }
        })
    }

    private fun getAndUpdateCurrentSongDetail() {
        backgroundLaunch {
            // The slug is read when the coroutine runs; an empty slug means no station is
            // selected, and the network call is skipped.
            val slug = serviceHandler.currentMediaState.value.slug

            if (slug.isNotEmpty()) {
                val streamMedia = streamRepository.getStreamMediaDetail(slug)
                serviceHandler.updateStreamMediaMetaData(streamMedia)
            }
        }
    }

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): MediaSession.ConnectionResult {
        // This starts from the default command sets and adds the power-off command, because a
        // session rejects custom commands a controller was not granted.
        val mediaSessionResult = super.onConnect(session, controller)
        return MediaSession.ConnectionResult.accept(
            mediaSessionResult.availableSessionCommands.buildUpon()
                .add(
                    // Add the custom power-off command for this controller.
                    SessionCommand(CUSTOM_COMMAND_STREAM_OFF, Bundle()),
                )
                .build(),
            mediaSessionResult.availablePlayerCommands,
        )
    }

    // add custom button
    override fun onPostConnect(session: MediaSession, controller: MediaSession.ControllerInfo) {
        val customAction =
            CommandButton.Builder()
                .setDisplayName("Power Off")
                .setIconResId(R.drawable.ic_close_black)
                .setSessionCommand(SessionCommand(CUSTOM_COMMAND_STREAM_OFF, Bundle()))
                .build()

        // This replaces the layout for all controllers with the single button, on every
        // connection.
        session.setCustomLayout(listOf(customAction))
        super.onPostConnect(session, controller)
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,  // create from onConnect()
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        Log.i("yyy", "onCustomCommand: ${customCommand.customAction}")
        // The match is on the action string, and success is reported without waiting for the stop
        // to finish.
        if (customCommand.customAction == CUSTOM_COMMAND_STREAM_OFF) {
            serviceHandler.stopStreamService()
            return Futures.immediateFuture(
                SessionResult(
                    SessionResult.RESULT_SUCCESS,
                ),
            )
        }
        // Other custom actions get the default handling.
        return super.onCustomCommand(session, controller, customCommand, args)
    }

    // Configure the session to handle playlist modifications requests.
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> {
        // Items pass through unchanged, so the player receives exactly what the controller sent.
        return Futures.immediateFuture(mediaItems)
    }

    // remove media session
    override fun onDestroy() {
        super.onDestroy()
        mediaSession.release()
        // stop the player if it is not idle
        if (mediaSession.player.playbackState != Player.STATE_IDLE) {
            // Seeking to 0, clearing play-when-ready and then stopping leaves the player reset; an
            // idle player is left alone.
            mediaSession.player.seekTo(0)
            mediaSession.player.playWhenReady = false
            mediaSession.player.stop()
        }
    }

    // create an intent to return to app,
    private fun getLaunchActivity(): PendingIntent? {
        // Request code 0 is used; this yields null when there is no package manager or no launch
        // intent.
        return packageManager?.getLaunchIntentForPackage(packageName)?.let { intent ->
            PendingIntent.getActivity(
                this,
                0,
                intent,
                immutableFlag,
            )
        }
    }

    // when app is closed
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Swiping the app from recents stops the stream through the handler.
        serviceHandler.stopStreamService()
    }

    // This method is called when your app is connecting to the playback service.
    // Use the controllerInfo parameter to determine who's connecting and how they may interact with your playback service.
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession {
        // Every controller gets the same session, with no filtering by caller.
        return mediaSession
    }

    override fun onForegroundServiceStartNotAllowedException() {
        // The refusal is only logged; no retry is attempted.
        Log.w("StreamService", "Foreground service start not allowed")
    }

    companion object {
        /**
         * The same string must be used in onConnect, onPostConnect and onCustomCommand for the
         * button to reach its handler.
         */
        private const val CUSTOM_COMMAND_STREAM_OFF = "CUSTOM_COMMAND_STREAM_OFF"
        /**
         * FLAG_IMMUTABLE exists from API 23, so older releases pass no flags.
         */
        private val immutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    }
}
