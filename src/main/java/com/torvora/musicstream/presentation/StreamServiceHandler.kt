/*
 * Plays one live stream URL at a time through a Media3 MediaController connected to StreamService,
 * and publishes playback state as a StateFlow of MediaState. On the first startStream it starts
 * the service, registers a network callback and builds the controller asynchronously; play runs
 * once the controller connects, and later calls play directly. The network callback pauses when
 * the last internet-capable network is lost, and restarts the stream on reconnect if it had been
 * playing. A player listener copies the loading and playing flags into the state and retries bad
 * HTTP status errors with growing delays, at most RETRY_LIMIT times in a row.
 */
package com.torvora.musicstream.presentation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import java.util.Collections
import com.torvora.musicstream.domain.model.MediaState
import com.torvora.musicstream.domain.model.StreamMedia
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ritm.center.core.util.mainThreadLaunch
import kotlin.math.pow

class StreamServiceHandler(private val context: Context) {

    //reconnect
    private var retryCount = 0
    /**
     * Starts true so play works before any network callback has arrived; play returns early while
     * it is false.
     */
    private var isNetworkAvailable = true
    /**
     * Synchronized because network callbacks arrive off the main thread. onLost treats the
     * connection as gone only once this set is empty.
     */
    private val availableNetworks = Collections.synchronizedSet(mutableSetOf<Network>())
    /**
     * Set by onLost when the last network drops during playback, and read and cleared by
     * onAvailable to decide whether to restart.
     */
    internal var wasPlayingBeforeConnectionLost = false

    private var controllerFuture: ListenableFuture<MediaController>? = null
    internal var controller: MediaController? = null
    private var currentListener: Player.Listener? = null
    private var isServiceConnected: Boolean = false

    private val _currentMediaState = MutableStateFlow(MediaState())
    val currentMediaState: StateFlow<MediaState> = _currentMediaState.asStateFlow()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.i("yyy", "onAvailable network: $wasPlayingBeforeConnectionLost")
            availableNetworks.add(network)
            isNetworkAvailable = true
            mainThreadLaunch {
                if (wasPlayingBeforeConnectionLost) {
                    wasPlayingBeforeConnectionLost = false
                    restartStreamIfAvailable()
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.i("yyy", "onLost network: ")
            availableNetworks.remove(network)
            // Another internet network is still up, so playback continues.
            if (availableNetworks.isNotEmpty()) return
            isNetworkAvailable = false
            mainThreadLaunch {
                // Recorded before pausing, because the pause makes isPlaying false.
                if (controller?.isPlaying == true) {
                    wasPlayingBeforeConnectionLost = true
                }
                controller?.pause()
            }
        }
    }

    private fun registerNetworkCallback(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Emptied before registering so networks left from an earlier registration cannot keep
        // onLost from pausing.
        availableNetworks.clear()
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }

    fun stopStreamService() {
        // The callback is only registered by bindService, so it is only unregistered when that
        // call succeeded.
        if (isServiceConnected) {
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
                Log.i("yyy", "safeTry error: $e")
            }
        }

        _currentMediaState.value = _currentMediaState.value.copy(
            stationId = -1,
            slug = "",
            shouldBeVisible = false
        )
        isServiceConnected = false
        controller?.stop()
        controller?.release()
        // With no future there is nothing to release.
        MediaController.releaseFuture(controllerFuture ?: return)
    }

    fun toggleStream() {
        // When controller is null the comparison is false, so the pause branch runs and does
        // nothing.
        if (controller?.isPlaying == false) restartStreamIfAvailable()
        else controller?.pause()
    }

    fun startStream(
        url: String,
        slug: String,
        stationId: Int
    ) {
        try {
            // Each start requested from outside gets the full retry budget again.
            retryCount = 0
            if (!isServiceConnected) {
                bindService(context = context)
                // Playback waits until the controller has connected to the session.
                initializeController {
                    play(url, slug, stationId)
                }
            } else {
                play(url, slug, stationId)
            }
        } catch (e: Exception) {
            Log.i("yyy", "startStream error: $e")
        }
    }

    fun updateStreamMediaMetaData(currentMedia: StreamMedia) {
        // Metadata arriving means the stream is working, so the error retry count starts over.
        retryCount = 0
        _currentMediaState.value = _currentMediaState.value.copy(
            currentMedia = currentMedia
        )

        // Reuses the URL stored in the state, so only the metadata of item 0 changes.
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(currentMediaState.value.url))
            .setMediaMetadata(currentMedia.asMediaMetadata())
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.02f)
                    .build()
            )
            .build()

        mainThreadLaunch {
            controller?.replaceMediaItem(0, mediaItem)
        }
    }

    internal fun restartStreamIfAvailable() {
        // Replays the last url, slug and stationId kept in the state.
        with(_currentMediaState.value) {
            startStream(url, slug, stationId)
        }
    }

    private fun initializeController(onConnectFunction: () -> Unit) {
        controllerFuture = MediaController
            .Builder(
                context,
                SessionToken(context, ComponentName(context, StreamService::class.java))
            )
            .buildAsync()
        controllerFuture?.addListener(
            { setController(onConnectFunction) },
            MoreExecutors.directExecutor()
        )
    }

    private fun setController(onConnectFunction: () -> Unit) {
        // The listener fires only after the future completes, so get does not wait. It rethrows if
        // the connection failed.
        controller = controllerFuture?.get()
        controller?.let {
            // Removes the previous listener so a reconnected controller does not deliver each
            // event twice.
            currentListener?.let(controller!!::removeListener)
            HandlerListener().let { listener ->
                controller?.addListener(listener)
                currentListener = listener
            }
            onConnectFunction()
        }
    }

    private fun retryLastStation() {
        mainThreadLaunch {
            // retryCount is raised before this call, so the three retries wait 500, 1000 and 2000
            // ms.
            delay(calculateRetryDelay())
            with(_currentMediaState.value) {
                play(url, slug, stationId)
            }
        }
    }

    private fun calculateRetryDelay(): Long {
        val baseDelay = 250L // 250 миллисекунд
        // 250 times 2 to the power retryCount, for example 250 × 2² = 1000 ms when retryCount is
        // 2.
        return baseDelay * 2.0.pow(retryCount.toDouble()).toLong()
    }

    private fun play(url: String, slug: String, stationId: Int) {
        Log.i("yyy", "play: $url")
        // With no network the request is dropped, and the state keeps the previous station.
        if(!isNetworkAvailable) return

        // The state is updated first so that retries, toggles and reconnects replay this station.
        _currentMediaState.value = _currentMediaState.value.copy(
            stationId = stationId,
            slug = slug,
            url = url,
            shouldBeVisible = true
        )

        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setMediaMetadata(StreamMedia().asMediaMetadata())
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.02f)
                    .build()
            )
            .build()

        controller?.setMediaItem(mediaItem)
        // playWhenReady together with prepare and play starts playback as soon as buffering
        // allows.
        controller?.playWhenReady = true
        controller?.prepare()
        controller?.play()
    }

    private fun bindService(context: Context) {
        try {
            registerNetworkCallback(context)
            // isServiceConnected is set only after both registration and service start succeed.
            context.startService(Intent(context, StreamService::class.java))
            isServiceConnected = true
        } catch (e: Exception) {
            isServiceConnected = false
            // Undoes the registration if it happened. runCatching swallows the exception thrown
            // when the callback was never registered.
            runCatching {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .unregisterNetworkCallback(networkCallback)
            }
            Log.i("yyy", "error bindService: $e")
        }
    }

    private inner class HandlerListener : Player.Listener {

        override fun onPlayerError(error: PlaybackException) {
            Log.i("yyy", "onPlayerError: ${error.errorCodeName} - ${error.localizedMessage}")
            // Errors seen with retryCount at 0, 1 and 2 are retried. On the next one the count
            // resets to 0 and the error falls through to the default handling.
            if (error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                Log.i("yyy", "ERROR_CODE_IO_BAD_HTTP_STATUS: $retryCount")
                if (retryCount < RETRY_LIMIT) {
                    retryCount++
                    retryLastStation()
                    return
                } else {
                    retryCount = 0
                }
            }
            // A failed connection only pauses here. Resuming is left to the network callback.
            if(error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED){
                controller?.pause()
                return
            }
            super.onPlayerError(error)
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            // Copies the player's loading flag into the published state.
            _currentMediaState.value = _currentMediaState.value.copy(isLoading = isLoading)
            super.onIsLoadingChanged(isLoading)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Copies the player's playing flag into the published state.
            _currentMediaState.value = _currentMediaState.value.copy(isPlaying = isPlaying)
            super.onIsPlayingChanged(isPlaying)
        }
    }

    companion object {
        private const val RETRY_LIMIT = 3
    }
}
