package com.android.player.exo

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.android.player.domain.model.ASong
import com.android.player.domain.model.RepeatMode
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import ritm.center.logger.StreamEvent
import ritm.center.logger.StreamLogConnection
import ritm.center.logger.StreamLogHandler

/**
 * Plays the service's song list with one player item per song, in list order, so an item index is
 * also the song's index in the list. A song without a source gets an empty item whose load fails,
 * and that failure is reported as onSongSourceError for the song.
 */
class ExoPlayerManager(
    private val context: Context,
    private val streamHandler: StreamLogHandler
) : OnExoPlayerManagerCallback {

    private var player: ExoPlayer? = null
    private var songList: MutableList<ASong> = mutableListOf()
    private var callback: OnSongStateCallback? = null
    private val dataSourceFactory = DefaultDataSourceFactory(context)
    private val progressHandler = Handler(Looper.getMainLooper())
    private var shuffleModeEnabled = false
    private var repeatMode = Player.REPEAT_MODE_OFF

    // The song last passed to onSongChanged, and the song whose listening is being logged
    private var notifiedSong: ASong? = null
    private var loggedSong: ASong? = null

    private val progressUpdater = object : Runnable {
        override fun run() {
            val player = player ?: return
            currentSong()?.let {
                // The duration is unknown (negative) until the item is prepared; 0 is sent then.
                callback?.setCurrentPosition(
                    it.songId,
                    player.currentPosition,
                    player.duration.coerceAtLeast(0)
                )
            }
            progressHandler.postDelayed(this, PROGRESS_UPDATE_DELAY)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) = reportState()

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = reportState()

        // A song that follows on by itself stays ready, so its state (and its log) is reported here.
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            notifySongChanged()
            reportState()
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            if (oldPosition.mediaItemIndex != newPosition.mediaItemIndex) {
                stopStreamLog(oldPosition.positionMs)
            } else if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                streamHandler.sendEvent(
                    StreamEvent.SeekToEvent(oldPosition.positionMs, newPosition.positionMs)
                )
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            failedIndex(error)?.let { songList.getOrNull(it) }?.let {
                callback?.onSongSourceError(it.songId)
            }
        }
    }

    override fun playExoWithIndex(index: Int, songList: MutableList<ASong>, forced: Boolean) {
        if (index !in songList.indices) return
        val player = player ?: createPlayer()
        val isNewList = songList !== this.songList
        if (forced || isNewList || player.mediaItemCount != songList.size ||
            player.playbackState == Player.STATE_IDLE
        ) {
            // The position is kept only when the same song is loaded again, e.g. with a new source.
            val position =
                if (!isNewList && index == player.currentMediaItemIndex) player.currentPosition else 0L
            if (isNewList) {
                // A new playlist starts with shuffle and repeat off, as the view model shows it.
                notifiedSong = null
                shuffleModeEnabled = false
                repeatMode = Player.REPEAT_MODE_OFF
                player.shuffleModeEnabled = false
                player.repeatMode = Player.REPEAT_MODE_OFF
            }
            stopStreamLog(player.currentPosition)
            this.songList = songList
            player.setMediaSources(songList.map { mediaSourceOf(it) }, index, position)
            // Set before prepare, so the first buffering is reported as buffering to play.
            player.playWhenReady = true
            player.prepare()
        } else if (index != player.currentMediaItemIndex || player.playbackState == Player.STATE_ENDED) {
            player.seekTo(index, 0L)
        }
        player.playWhenReady = true
        notifySongChanged()
        progressHandler.removeCallbacks(progressUpdater)
        progressHandler.post(progressUpdater)
    }

    override fun pauseExo() {
        player?.playWhenReady = false
    }

    override fun stopExo() {
        progressHandler.removeCallbacks(progressUpdater)
        val player = player ?: return
        stopStreamLog(player.currentPosition)
        player.removeListener(playerListener)
        player.release()
        this.player = null
        notifiedSong = null
    }

    override fun seekToExo(position: Long) {
        player?.seekTo(position)
    }

    override fun seekToNext() {
        player?.seekToNextMediaItem()
    }

    override fun seekToPrevious() {
        player?.seekToPreviousMediaItem()
    }

    override fun changeShuffleMode(isShuffleEnabled: Boolean) {
        shuffleModeEnabled = isShuffleEnabled
        player?.shuffleModeEnabled = isShuffleEnabled
    }

    override fun changePlayerRepeatMode(repeatMode: RepeatMode) {
        this.repeatMode = when (repeatMode) {
            RepeatMode.OFF -> Player.REPEAT_MODE_OFF
            RepeatMode.ONE -> Player.REPEAT_MODE_ONE
            RepeatMode.ALL -> Player.REPEAT_MODE_ALL
        }
        player?.repeatMode = this.repeatMode
    }

    /**
     * The song is added to the list unless it is already there (the view model may have added it
     * to the same list), then the player gets an item for every song it does not have yet.
     */
    override fun addSongToCurrentList(song: ASong) {
        if (!songList.contains(song)) songList.add(song)
        val player = player ?: return
        for (i in player.mediaItemCount until songList.size) {
            player.addMediaSource(mediaSourceOf(songList[i]))
        }
    }

    /**
     * Replaces the item of a song that is not playing now, once its source is known.
     */
    override fun updateNextOrPreviousSongSource(index: Int, song: ASong) {
        val player = player ?: return
        if (index !in 0 until player.mediaItemCount || index == player.currentMediaItemIndex) return
        player.removeMediaItem(index)
        player.addMediaSource(index, mediaSourceOf(song))
    }

    override fun setCallbackExo(callback: OnSongStateCallback?) {
        this.callback = callback
    }

    private fun createPlayer(): ExoPlayer {
        // The player handles audio focus and pauses when the output becomes noisy (headphones
        // unplugged).
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        return ExoPlayer.Builder(context)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
            .also {
                it.shuffleModeEnabled = shuffleModeEnabled
                it.repeatMode = repeatMode
                it.addListener(playerListener)
                player = it
                callback?.onPlayerUpdated(it)
            }
    }

    private fun mediaSourceOf(song: ASong): MediaSource =
        if (song.source.isNullOrEmpty()) {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.EMPTY))
        } else {
            song.asMediaSource(dataSourceFactory)
        }

    private fun currentSong(): ASong? = player?.let { songList.getOrNull(it.currentMediaItemIndex) }

    private fun notifySongChanged() {
        val song = currentSong() ?: return
        if (song === notifiedSong) return
        notifiedSong = song
        callback?.onSongChanged(song)
    }

    private fun reportState() {
        val player = player ?: return
        val song = currentSong() ?: return
        val state = when (player.playbackState) {
            Player.STATE_READY -> if (player.playWhenReady) STATE_PLAYING else STATE_PAUSED
            Player.STATE_BUFFERING ->
                if (player.playWhenReady) STATE_BUFFERING_PLAYING else STATE_BUFFERING_PAUSED
            Player.STATE_ENDED -> {
                stopStreamLog(player.currentPosition)
                callback?.onCompletion(song.songId)
                return
            }
            // Idle comes only before the first prepare, or after an error while the song waits
            // for a new source; the latter is shown as buffering, or paused once given up.
            else -> when {
                player.playerError == null -> return
                player.playWhenReady -> STATE_BUFFERING_PLAYING
                else -> STATE_PAUSED
            }
        }
        if (state == STATE_PLAYING) startStreamLog(song)
        callback?.onPlaybackStatusChanged(song.songId, state)
    }

    /**
     * The item whose loading failed; it can be the next item while the current one still plays.
     */
    private fun failedIndex(error: PlaybackException): Int? {
        val player = player ?: return null
        val timeline = player.currentTimeline
        val periodIndex = (error as? ExoPlaybackException)?.mediaPeriodId
            ?.let { timeline.getIndexOfPeriod(it.periodUid) } ?: C.INDEX_UNSET
        return if (periodIndex == C.INDEX_UNSET) {
            player.currentMediaItemIndex
        } else {
            timeline.getPeriod(periodIndex, Timeline.Period()).windowIndex
        }
    }

    private fun startStreamLog(song: ASong) {
        if (song === loggedSong) return
        loggedSong = song
        streamHandler.initStreamLog(object : StreamLogConnection {
            override val playerTime: Long?
                get() = player?.currentPosition
        })
        streamHandler.sendEvent(
            StreamEvent.StartEvent(song.sessionId, song.downloadId, song.songId, song.isDownloaded)
        )
    }

    private fun stopStreamLog(lastPosition: Long) {
        if (loggedSong == null) return
        loggedSong = null
        streamHandler.sendEvent(StreamEvent.StopEvent(lastPosition))
    }

    companion object {
        private const val PROGRESS_UPDATE_DELAY = 1_000L
        internal const val STATE_PAUSED = 2
        internal const val STATE_PLAYING = 3
        internal const val STATE_BUFFERING_PLAYING = 4
        internal const val STATE_BUFFERING_PAUSED = 5
    }
}
