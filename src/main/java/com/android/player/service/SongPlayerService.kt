/*
 * Runs music playback as a bound Android service that owns the ExoPlayer manager, a media session
 * with its notification, and the current playlist in mSongList. Clients bind through LocalBinder,
 * register one OnPlayerServiceCallback and then call play, pause, skip or seek. ExoPlayerManager
 * reports back through the OnSongStateCallback overrides, which the service turns into buffering,
 * visibility, playing and progress updates for that callback. Songs with no source are resolved
 * lazily: a completed, decrypted download is preferred, otherwise a play link is fetched from
 * PlayerRepository, then written into the playlist and handed back to the player. Each song change
 * also prefetches its neighbours' sources and, at the end of the list, loads the next page.
 */
package com.android.player.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import androidx.core.content.ContextCompat

import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadStatus
import com.android.player.domain.model.ASong
import com.android.player.domain.model.PaginateType
import com.android.player.domain.model.PlayerLink
import com.android.player.domain.model.RepeatMode
import com.android.player.domain.model.SongDurationInfo
import com.android.player.domain.model.SongPlayingInfo
import com.android.player.domain.model.SongPositionInfo
import com.android.player.domain.repository.PlayerRepository
import com.android.player.exo.ExoPlayerManager
import com.android.player.exo.OnExoPlayerManagerCallback
import com.android.player.exo.OnSongStateCallback
import com.android.player.notification.MediaNotificationListener
import com.android.player.notification.MediaNotificationManager
import com.android.player.util.addCustomParamToPlaySource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ritm.center.core.data.DevicePreference
import ritm.center.core.domain.SecretFile
import ritm.center.core.util.FileEncryptUtil
import ritm.center.core.util.backgroundLaunch
import ritm.center.core.util.mainThreadLaunch
import ritm.center.logger.StreamLogHandler

@AndroidEntryPoint
class SongPlayerService : Hilt_SongPlayerService(), OnSongStateCallback {

    companion object {
        /**
         * Shared budget for onSongSourceError replays and getSongLink retries of the current song;
         * with 2, a failing current song gets two extra attempts before playback is paused.
         */
        private const val MAX_LINK_RETRY = 2
        private const val SERVICE_TAG = "MusicService"
        internal val TAG: String = SongPlayerService::class.java.name
        /**
         * An intent with action ACTION_CMD and extra CMD_NAME equal to CMD_PAUSE pauses the player
         * when it binds; see onBind.
         */
        const val ACTION_CMD = "app.ACTION_CMD"
        const val CMD_NAME = "CMD_NAME"
        const val CMD_PAUSE = "CMD_PAUSE"
    }

    @Inject
    lateinit var streamHandler: StreamLogHandler

    @Inject
    lateinit var playerRepository: PlayerRepository

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * Holds the CMD_NAME extra of the most recent bind intent, or null if that intent had none.
     */
    var command: String? = null
    private var mNotificationManager: MediaNotificationManager? = null
    /**
     * The song the service treats as current; play compares its paginateType.id to decide whether
     * to stay on the current playlist.
     */
    private var mSong: ASong? = null
    /**
     * Single listener; every forward uses ?., so updates are silently dropped while no client is
     * registered.
     */
    var mCallback: OnPlayerServiceCallback? = null

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    var isForegroundService = false

    private val binder = LocalBinder()
    /**
     * Only playLinkJob is cancelled before a relaunch; all three jobs are cancelled in onDestroy.
     */
    private var playLinkJob: Job? = null
    private var nextLinkJob: Job? = null
    private var previousLinkJob: Job? = null
    /**
     * Reset to 0 on song change, when a current-song server fetch starts, after a successful
     * current-song update and after the budget runs out.
     */
    var retryCount: Int = 0

    /**
     * Cancelled in onDestroy, which also drops pending sleep timers and decrypt work launched
     * here.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Indexes into this list are the player's window indexes, as read by MusicQueueNavigator and
     * updateSongSourceAndPlay.
     */
    private var mSongList: MutableList<ASong> = mutableListOf()
    internal var exoPlayerManager: OnExoPlayerManagerCallback? = null

    /**
     * Paging state for the next page; its url is replaced after each page load and the whole value
     * is reset by play.
     */
    internal var nextPaginate: PaginateType = PaginateType.None(-1)

    override fun onCreate() {
        super.onCreate()
        // Created here rather than at field init because streamHandler is only injected by
        // super.onCreate().
        exoPlayerManager = ExoPlayerManager(this, streamHandler)
        exoPlayerManager?.setCallbackExo(this)

        // Build a PendingIntent that can be used to launch the UI.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_IMMUTABLE is used from API 23 on; older versions pass no flags. If the
                    // package has no launch intent the session activity stays null.
                    PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, 0, sessionIntent, 0)
                }
            }

        // Create a new MediaSession.
        mediaSession = MediaSessionCompat(this, SERVICE_TAG).apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }

        // The lambda gets the notification's current metadata; when its media id differs from
        // mSong, the matching song is looked up. Example: mSong id 5 and metadata id "7" make song
        // 7 current and call onSongChanged; if 7 is not in the list, mSong becomes null and
        // nothing is notified.
        mNotificationManager = MediaNotificationManager(
            this,
            mediaSession.sessionToken,
            MediaNotificationListener(
                this
            )
        ) { currentMetadata ->
            if (mSong?.songId.toString() != currentMetadata.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                mSong = mSongList.firstOrNull {
                    it.songId.toString() == currentMetadata.getString(
                        android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
                    )
                }
                mSong?.let { onSongChanged(it) }
            }
        }

        mediaSessionConnector = MediaSessionConnector(mediaSession)
        // Lets the session show a title and artwork for each queue window through
        // MusicQueueNavigator.
        mediaSessionConnector.setQueueNavigator(MusicQueueNavigator())
    }


    private inner class MusicQueueNavigator : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(
            player: Player,
            windowIndex: Int
        ): MediaDescriptionCompat {
            // An index past the list gets an empty description; with three songs, window 3 returns
            // a blank builder result.
            return if (windowIndex < mSongList.size) (mSongList[windowIndex].asMediaMetadata().description
                ?: MediaDescriptionCompat.Builder().build()) else MediaDescriptionCompat.Builder()
                .build()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(
            TAG,
            "onStartCommand() called with: intent = $intent, flags = $flags, startId = $startId"
        )
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    fun subscribeToSongPlayerUpdates() {
        Log.d(TAG, "subscribeToSongPlayerUpdates() called")
        // Puts the service in the started state so it keeps running after clients unbind;
        // isForegroundService is not changed here.
        ContextCompat.startForegroundService(
            applicationContext,
            Intent(this, SongPlayerService::class.java)
        )
    }

    /**
     * Replaces any earlier listener; only one client receives updates at a time.
     */
    fun addListener(callback: OnPlayerServiceCallback) {
        mCallback = callback
    }

    fun removeListener() {
        mCallback = null
    }

    fun activateSleepTimer(minutes: Int) {
        ioScope.launch {
            // The Long literal keeps the product from overflowing Int, e.g. 30 minutes gives
            // 1,800,000 ms. Each call starts its own timer, and earlier timers are not cancelled.
            delay(minutes * 60_000L)
            // The pause is sent back to the main thread, where the other player calls in this
            // service are made.
            mainThreadLaunch {
                pause()
            }
        }
    }

    fun activateShuffleMode(shouldActive: Boolean) {
        exoPlayerManager?.changeShuffleMode(shouldActive)
    }

    fun changePlayerRepeatMode(repeatMode: RepeatMode) {
        exoPlayerManager?.changePlayerRepeatMode(repeatMode)
    }

    /**
     * Called whenever the manager has a player instance, so the session connector and notification
     * are rebound to it.
     */
    override fun onPlayerUpdated(player: ExoPlayer) {
        mediaSessionConnector.setPlayer(player)
        mNotificationManager?.showNotificationForPlayer(player)
    }

    /**
     * On completion the player view stays visible but shows neither playing nor buffering.
     */
    override fun onCompletion(songId: Int) {
        mCallback?.setBufferingData(false)
        mCallback?.setVisibilityData(true)
        mCallback?.setPlayingInfo(SongPlayingInfo(songId, isPlaying = false, isBuffering = false))
    }

    override fun onPlaybackStatusChanged(songId: Int, state: Int) {
        // Maps four manager states to buffering, visibility and playing flags; any other state
        // also hides the player view by passing visibility false.
        playState = state
        when (state) {
            ExoPlayerManager.STATE_PAUSED -> {
                mCallback?.setBufferingData(false)
                mCallback?.setVisibilityData(true)
                mCallback?.setPlayingInfo(
                    SongPlayingInfo(
                        songId,
                        isPlaying = false,
                        isBuffering = false
                    )
                )
            }
            ExoPlayerManager.STATE_BUFFERING_PLAYING -> {
                mCallback?.setBufferingData(true)
                mCallback?.setVisibilityData(true)
                mCallback?.setPlayingInfo(SongPlayingInfo(songId, isPlaying = true, isBuffering = true))
            }
            ExoPlayerManager.STATE_BUFFERING_PAUSED -> {
                mCallback?.setBufferingData(true)
                mCallback?.setVisibilityData(true)
                mCallback?.setPlayingInfo(SongPlayingInfo(songId, isPlaying = false, isBuffering = true))
            }
            ExoPlayerManager.STATE_PLAYING -> {
                mCallback?.setBufferingData(false)
                mCallback?.setVisibilityData(true)
                mCallback?.setPlayingInfo(
                    SongPlayingInfo(
                        songId,
                        isPlaying = true,
                        isBuffering = false
                    )
                )
            }
            else -> {
                mCallback?.setBufferingData(false)
                mCallback?.setVisibilityData(false)
                mCallback?.setPlayingInfo(SongPlayingInfo(songId, isPlaying = false, isBuffering = false))
            }
        }
    }

    override fun setCurrentPosition(songId: Int, position: Long, duration: Long) {
        // Position and duration are tagged with the same song id so the client can discard updates
        // for a song it no longer shows.
        mCallback?.updateSongProgress(SongPositionInfo(songId, position), SongDurationInfo(songId, duration))
    }

    private var playState = 0

    override fun onSongChanged(currentSong: ASong) {
        mSong = currentSong
        // A new current song gets the full replay budget of onSongSourceError.
        retryCount = 0
        // The client gets the whole playlist with every change, since paging or source updates may
        // have altered it.
        mCallback?.updateSongData(currentSong, mSongList)
        // Neighbour indexes come from the current position; if the song is not found, the ?: 0
        // gives next 1 and previous -1. Example: current at 4 of 10 gives next 5 and previous 3.
        val nextSongIndex = (currentSong.findIndexOnPlaylist(mSongList) ?: 0) + 1
        val preSongIndex = (currentSong.findIndexOnPlaylist(mSongList) ?: 0) - 1

        // The previous song is prefetched only if the index is in range and it still has no
        // source.
        if (preSongIndex in 0 until mSongList.size) {
            if (mSongList[preSongIndex].source.isNullOrEmpty())
                checkIfDownloadedElseFetchFromServer(
                    SourceErrorType.PreviousSong(
                        mSongList[preSongIndex]
                    )
                )
        }

        // When the current song is last, e.g. index 9 of 10, index 10 is out of range and the next
        // page is requested, but only if nextPaginate has a url.
        if (nextSongIndex in mSongList.indices) {
            if (mSongList[nextSongIndex].source.isNullOrEmpty())
                checkIfDownloadedElseFetchFromServer(
                    SourceErrorType.NextSong(
                        mSongList[nextSongIndex]
                    )
                )
        } else {
            nextPaginate.url?.let {
                loadNextPaginateSongs(it)
            }
        }
    }

    /**
     * Fetches one page in the background and appends its songs on the main thread through
     * ExoPlayerManager; any error is only logged, and nextPaginate.url keeps its old value.
     */
    private fun loadNextPaginateSongs(url: String) {
        backgroundLaunch {
            try {
                val response = playerRepository.getPlaylistSongs(url)
                // The next url is stored before the songs are appended, so a song change that
                // reaches the new end asks for the following page.
                nextPaginate.url = response.next
                val songs = response.results
                // Each song gets the same nextPaginate object, so its paginateType.id matches the
                // current playlist when play later compares ids.
                songs?.forEach { it.paginateType = nextPaginate }
                if (songs != null)
                    mainThreadLaunch {
                        songs.forEach { addToCurrentPlaylist(it) }
                    }
            } catch (e: CancellationException) {
                Log.i("yyy", "loadNextPaginateSongs error:$e")
            } catch (e: Exception) {
                Log.i("yyy", "loadNextPaginateSongs error:$e")
            }
        }
    }

    /**
     * If the song belongs to the current playlist (same paginateType.id) and is found in it, only
     * the index changes. Otherwise the playlist is rebuilt: cached decrypted files are cleared,
     * the client is told, the list and paging state are replaced and playback starts at the song's
     * index.
     */
    fun play(
        song: ASong?,
        songList: MutableList<ASong>? = null,
        paginateType: PaginateType? = null
    ) {
        song?.run {
            // Example: current paginateType.id 12 and the new song's id 12 first try switching
            // inside the existing list.
            if (this@SongPlayerService.mSong != null && mSong?.paginateType?.id == song.paginateType.id) {
                if (playOnCurrentPlaylist(song = song)) {   // change song on current playlist
                    mSong = song
                    return
                } else {
                    // The song was not found in the list, so execution falls through and rebuilds
                    // the playlist.
                    Log.i("yyy", "same playlist but not synced")
                }
            }

            // clear all older cache
            this@SongPlayerService.mSong = song

            // Decrypted files belong to the old playlist and are deleted before the new one
            // starts.
            FileEncryptUtil().clearCacheMp3Files(this@SongPlayerService)

            mCallback?.playNewPlaylistCalled()
            // Without a songList the playlist holds just this song.
            mSongList = songList ?: mutableListOf(song)

            Log.i("yyy", "play: paginateType changed: $paginateType")
            // Without a paginateType the paging state is keyed by the song id.
            nextPaginate = paginateType ?: PaginateType.None(song.songId)
            song.findIndexOnPlaylist(mSongList)?.let {
                exoPlayerManager?.playExoWithIndex(it, mSongList)
                return
            }

            // if its the first time playing the song, play it first then get its link
            mSongList.add(0, song)
            exoPlayerManager?.playExoWithIndex(0, mSongList)
        }


    }

    /**
     * With no source, the link is looked up (download first, then server). With a source, the same
     * index is replayed with forced = true, up to MAX_LINK_RETRY times, and then playback is paused.
     */
    override fun onSongSourceError(mediaId: Int) {
        // A media id not in the playlist is ignored.
        mSongList.firstOrNull { it.songId == mediaId }?.let { song ->
            Log.i("yyy", "onSongSourceError: ${song.source}")

            if (song.source.isNullOrEmpty())
                checkIfDownloadedElseFetchFromServer(SourceErrorType.CurrentSong(song))
            else if (retryCount < MAX_LINK_RETRY) {
                retryCount++
                exoPlayerManager?.playExoWithIndex(mSongList.indexOf(song), mSongList, forced = true)
            } else {
                // Resetting lets a later error start with a full budget again.
                retryCount = 0
                pause()
            }
        }
    }

    /**
     * Returns the download only when it is completed and the subscription is active; a null result
     * makes the caller fetch from the server.
     */
    private fun getDownloadedFileIfExists(song: ASong): DownloadFile? {
        // Downloads are looked up by song id and the current user id.
        val downloadedFile = downloadManager.getDownloadFile(song.songId, devicePreference.userId)
        return if (downloadedFile?.downloadStatus == DownloadStatus.Completed && devicePreference.hasSubscription.isActive) {
            downloadedFile
        } else {
            null
        }
    }

    /**
     * Writes the decrypted path into the given song object; download ids and the downloaded flag
     * are copied only when downloadId is non-empty. An empty path throws so the caller falls back
     * to the server.
     */
    private fun decryptAndUpdateSong(downloadedFile: DownloadFile, song: ASong): ASong {
        val decryptedFilePath = FileEncryptUtil().decryptFile(
            context = this,
            secretFile = SecretFile(
                fileName = downloadedFile.fileName.orEmpty(),
                filePath = downloadedFile.filePath.orEmpty(),
                hashKey = downloadedFile.hashkey.orEmpty()
            )
        )
        if (!decryptedFilePath.isNullOrEmpty()) {
            song.source = decryptedFilePath
            if (downloadedFile.downloadId.isNotEmpty()) {
                song.sessionId = downloadedFile.sessionId
                song.downloadId = downloadedFile.downloadId
                song.isDownloaded = true
            }
            return song
        } else {
            throw Exception("Could not decrypt downloaded file")
        }
    }

    /**
     * The download check runs on the calling thread, decryption on IO and the playlist update on
     * the main thread; any decrypt exception falls back to getSourceDataFromServer.
     */
    private fun checkIfDownloadedElseFetchFromServer(sourceErrorType: SourceErrorType) {
        getDownloadedFileIfExists(sourceErrorType.song)?.let {
            ioScope.launch {
                try {
                    Log.i(
                        "yyy",
                        "decryptAndUpdateSong before: ${sourceErrorType.song.songId} ${sourceErrorType.song.source}"
                    )
                    // The return value is unused because the song object is changed in place.
                    decryptAndUpdateSong(it, sourceErrorType.song)
                    Log.i("yyy", "decryptAndUpdateSong after: ${sourceErrorType.song.source}")
                    mainThreadLaunch {
                        updateSongSourceAndPlay(sourceErrorType)
                    }
                } catch (e: Exception) {
                    Log.i("yyy", "could not decrypt file: $e")
                    mainThreadLaunch {
                        getSourceDataFromServer(sourceErrorType)
                    }
                }
            }
        } ?: getSourceDataFromServer(sourceErrorType)
    }

    /**
     * Returns true when the song was handled inside the current list; false makes play rebuild the
     * playlist.
     */
    private fun playOnCurrentPlaylist(song: ASong?): Boolean {
        if (song != null) {
            val index = song.findIndexOnPlaylist(mSongList)
            if (index != null) {
                if (mSongList[index].source.isNullOrEmpty()) {    // next or previous song doesn't have source
                    exoPlayerManager?.stopExo()   // so change the song for updating the source
                }
                exoPlayerManager?.playExoWithIndex(index, mSongList)
                return true
            }
        }
        return false
    }

    /**
     * A null song is ignored; the song is added through ExoPlayerManager.
     */
    fun addToCurrentPlaylist(song: ASong?) {
        song?.let { exoPlayerManager?.addSongToCurrentList(it) }
    }

    /**
     * A current-song fetch cancels any pending one and resets the retry budget; next and previous
     * jobs are simply replaced by reference.
     */
    private fun getSourceDataFromServer(sourceErrorType: SourceErrorType) {
        when (sourceErrorType) {
            is SourceErrorType.CurrentSong -> {
                this@SongPlayerService.retryCount = 0
                playLinkJob?.cancel()
                playLinkJob = backgroundLaunch {
                    getSongLink(sourceErrorType)
                }
            }
            is SourceErrorType.NextSong -> {
                nextLinkJob = backgroundLaunch {
                    getSongLink(sourceErrorType)
                }
            }
            is SourceErrorType.PreviousSong -> {
                previousLinkJob = backgroundLaunch {
                    getSongLink(sourceErrorType)
                }
            }
        }
    }

    /**
     * The repository call is chosen by songType: 2, 4, 5, 7 and 9 use the tone link, 3 the track
     * link, 1 and 10 the song link with the paginate keyTitle and id; any other type yields null.
     */
    private suspend fun getSongLink(sourceErrorType: SourceErrorType) {
        try {
            val link: PlayerLink? = when (sourceErrorType.song.songType) {
                2, 4, 5, 7, 9 -> playerRepository.getTonePlayLink(sourceErrorType.song.songId)
                3 -> playerRepository.getTrackPlayLink(sourceErrorType.song.songId)
                1, 10 -> {
                    playerRepository.getSongPlayLink(
                        sourceErrorType.song.songId,
                        sourceErrorType.song.paginateType.keyTitle,
                        sourceErrorType.song.paginateType.id
                    )
                }
                else -> {
                    Log.i("yyy", "getSourceDataFromServer unknown song type ${sourceErrorType.song.songType}")
                    null
                }
            }
            // A null link ends the attempt with no retry and no pause.
            link?.let {
                mainThreadLaunch {
                    handlePlaySourceResponse(sourceErrorType, link)
                }
            }
        } catch (e: CancellationException) {
            // A cancelled fetch is only logged and never retried.
            Log.i("yyy", "CancellationException: type:${sourceErrorType.javaClass}" + " -error:$e")
        } catch (e: Exception) {
            Log.i("yyy", "getSourceDataFromServer: type:$sourceErrorType -error:$e")
            // Only the current song is retried, after 100 ms, by recursion. With MAX_LINK_RETRY 2
            // that is at most three requests; after the third failure playback is paused.
            if (sourceErrorType is SourceErrorType.CurrentSong) {   // current song failed
                if (retryCount < MAX_LINK_RETRY) {
                    delay(100)
                    retryCount++
                    getSongLink(sourceErrorType)
                } else {
                    mainThreadLaunch {
                        pause()
                    }
                }
            }
        }
    }

    /**
     * Prefers url and falls back to previewUrl. Example: url empty and previewUrl "p" give isPrem
     * true and source "p". If both are empty, only a log line is written.
     */
    internal fun handlePlaySourceResponse(sourceErrorType: SourceErrorType, playerLink: PlayerLink) {
        try {
            if (playerLink.url.isNullOrEmpty() && playerLink.previewUrl.isNullOrEmpty()) {
                Log.i("yyy", "handlePlaySourceResponse: response link: null")
            } else {
                // The session id is taken from the link only for song types 1 and 10.
                if (sourceErrorType.song.songType == 1 || sourceErrorType.song.songType == 10) {
                    sourceErrorType.song.sessionId = playerLink.sessionId
                }

                sourceErrorType.song.isPrem = playerLink.url.isNullOrEmpty()
                sourceErrorType.song.source = if (playerLink.url.isNullOrEmpty()) playerLink.previewUrl else playerLink.url

                // When the song has a custom param, addCustomParamToPlaySource rebuilds the chosen
                // source with it.
                sourceErrorType.song.customParam?.let { customParam ->
                    sourceErrorType.song.source =
                        addCustomParamToPlaySource(customParam, sourceErrorType.song.source)
                }

                Log.d(TAG, "source update: " + sourceErrorType.song.source)
                updateSongSourceAndPlay(sourceErrorType)
            }
        } catch (e: Exception) {
            Log.i("yyy", "could not handle play link response: ${sourceErrorType.javaClass}" + "-$e")
            // A failure pauses playback only for the current song; neighbour failures are only
            // logged.
            if (sourceErrorType is SourceErrorType.CurrentSong) {
                pause()
            }
        }
    }

    /**
     * Copies five fields from the resolved song onto the list entry at its found index; if it is
     * not found, e.g. after play replaced the playlist, the result is dropped.
     */
    private fun updateSongSourceAndPlay(sourceErrorType: SourceErrorType) {
        sourceErrorType.song.findIndexOnPlaylist(mSongList)?.let { index ->
            mSongList[index].isPrem = sourceErrorType.song.isPrem
            mSongList[index].source = sourceErrorType.song.source
            mSongList[index].sessionId = sourceErrorType.song.sessionId
            mSongList[index].downloadId = sourceErrorType.song.downloadId
            mSongList[index].isDownloaded = sourceErrorType.song.isDownloaded

            if (sourceErrorType is SourceErrorType.CurrentSong) {
                retryCount = 0  // current song updated successfully
                mCallback?.updateSongData(mSongList[index], mSongList)
                // forced = true replays the same index so the player picks up the new source;
                // neighbours are updated without interrupting the current song.
                exoPlayerManager?.playExoWithIndex(index, mSongList, forced = true)
            } else {
                exoPlayerManager?.updateNextOrPreviousSongSource(index, mSongList[index])
            }
        }
    }

    fun pause() {
        exoPlayerManager?.pauseExo()
    }

    /**
     * Stops the player, tells the client, leaves foreground and removes the notification, drops
     * the notification manager, then stops the service.
     */
    fun stop() {
        exoPlayerManager?.stopExo()
        mCallback?.stopService()
        stopForeground(true)
        mNotificationManager = null
        stopSelf()
    }

    fun stopPreviousSong() {
        exoPlayerManager?.stopExo()
    }

    fun skipToNext() {
        exoPlayerManager?.seekToNext()
    }

    fun skipToPrevious() {
        exoPlayerManager?.seekToPrevious()
    }

    fun seekTo(position: Long) {
        exoPlayerManager?.seekToExo(position)
    }

    /**
     * Replaces the entry in place if found and does nothing otherwise; the player is not told.
     */
    fun updateSongOnPlaylist(song: ASong) {
        song.findIndexOnPlaylist(mSongList)?.let {
            mSongList[it] = song
        }
    }

    private fun unsubscribeToSongPlayerUpdates() {
        Log.d(TAG, "unsubscribeToSongPlayerUpdates() called")
        removeListener()
    }

    /**
     * The media session is released and all background work cancelled before decrypted files are
     * cleared. The manager callback is detached before stopExo, so stopping sends no further state
     * callbacks into this service.
     */
    override fun onDestroy() {
        mediaSession.setCallback(null)
        mediaSession.isActive = false
        mediaSession.release()
        ioScope.cancel()
        playLinkJob?.cancel()
        nextLinkJob?.cancel()
        previousLinkJob?.cancel()
        unsubscribeToSongPlayerUpdates()
        FileEncryptUtil().clearCacheMp3Files(this)
        exoPlayerManager?.setCallbackExo(null)
        exoPlayerManager?.stopExo()
        super.onDestroy()
    }

    /**
     * Returns this service instance directly, so it serves clients in the same process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): SongPlayerService = this@SongPlayerService
    }

    /**
     * Every bind records the command extra; a pause command pauses playback before the binder is
     * returned.
     */
    override fun onBind(intent: Intent): IBinder? {
        val action = intent.action
        command = intent.getStringExtra(CMD_NAME)

        if (ACTION_CMD == action) {
            if (CMD_PAUSE == command)
                exoPlayerManager?.pauseExo()
        }

        return binder
    }
}
