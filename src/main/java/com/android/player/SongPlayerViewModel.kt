/*
 * Holds the player's state as LiveData and turns UI requests into one-shot SingleEvent commands,
 * which an observer of the internal streams carries out. The playback side reports back through
 * setPlayingInfo, setChangePosition and setBuffering, and setData and updateSong set the current
 * song. Shuffle, repeat, stop and the two add methods do nothing unless setVisibility(true) has
 * been called. The private canAddMoreSongs flag is set by playSongWithList and cleared by
 * playSingleSong; it decides whether songs may be appended to the playlist.
 */
package com.android.player

import com.android.player.util.formatTimeInMillisToString
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.player.domain.model.ASong
import com.android.player.domain.model.PaginateType
import com.android.player.domain.model.RepeatMode
import com.android.player.domain.model.SongDurationInfo
import com.android.player.domain.model.SongPlayingInfo
import com.android.player.domain.model.SongPositionInfo
import com.android.player.domain.model.SourceRequest
import com.android.player.util.SingleEvent
import kotlin.Pair
import kotlin.Triple

class SongPlayerViewModel : ViewModel() {

    /**
     * Returns null until updateSong or setData stores a song; every songId fallback of -1 in this
     * class comes from that null.
     */
    fun getSong(): ASong? {
        return _playerData.value
    }

    fun getPlaylist(): List<ASong>? {
        return _playlist.value
    }

    private val _playerData = MutableLiveData<ASong>()
    val playerData: LiveData<ASong> = _playerData

    private val _isVisibleData = MutableLiveData<Boolean>()
    val isVisibleData: LiveData<Boolean> = _isVisibleData

    private val _isBufferingData = MutableLiveData<Boolean>()
    val isBufferingData: LiveData<Boolean> = _isBufferingData

    private val _isShuffleEnable = MutableLiveData<Boolean>()
    val isShuffleEnable: LiveData<Boolean> = _isShuffleEnable

    private val _repeatModeChanged = MutableLiveData<RepeatMode>()
    val repeatModeChanged: LiveData<RepeatMode> = _repeatModeChanged

    private val _songDurationInfo = MutableLiveData<SongDurationInfo>()
    val songDurationInfo: LiveData<SongDurationInfo> = _songDurationInfo

    private val _songPositionInfo = MutableLiveData<SongPositionInfo>()
    val songPositionInfo: LiveData<SongPositionInfo> = _songPositionInfo

    private val _songPlayingInfo = MutableLiveData<SongPlayingInfo>()
    val songPlayingInfo: LiveData<SongPlayingInfo> = _songPlayingInfo

    // Playlist changes together with the paginate type they belong to
    private val _playlistSongsChanged = MutableLiveData<Pair<PaginateType, List<ASong>>>()
    val playlistSongsChanged: LiveData<Pair<PaginateType, List<ASong>>> = _playlistSongsChanged

    /**
     * Has no public LiveData; readers use getPlaylist, and the add methods replace it with a new
     * list.
     */
    private val _playlist = MutableLiveData<List<ASong>>()

    /** Where and how the song screens of the other versions ask for a song's play link. */
    var sourceRequest: SourceRequest? = null

    /**
     * The JVM name is changed because the var above already generates a setSourceRequest setter
     * with the same JVM signature.
     */
    @JvmName("updateSourceRequest")
    fun setSourceRequest(sourceRequest: SourceRequest) {
        this.sourceRequest = sourceRequest
    }

    /**
     * Initializers and init blocks run in textual order, so this block may only touch fields
     * declared above it. _playerData is still empty here, so songId is -1.
     */
    init {
        _songPlayingInfo.value = SongPlayingInfo(songId = getSong()?.songId ?: -1, isBuffering = false, isPlaying = false)
        _isVisibleData.value = false
    }

    /**
     * An unset shuffle value counts as off, so the first call enables it. The event carries the
     * new state for the player, and the LiveData keeps it for the UI.
     */
    fun changeShuffleMode() {
        if (_isVisibleData.value == true) {
            if (_isShuffleEnable.value == true) {
                _enableShuffle.value = SingleEvent(false)
                _isShuffleEnable.value = false
            } else {
                _enableShuffle.value = SingleEvent(true)
                _isShuffleEnable.value = true
            }
        }
    }

    /**
     * Cycles OFF to ONE to ALL and back to OFF. An unset mode (null) goes to ONE, as OFF does.
     */
    fun changeRepeatMode() {
        if (_isVisibleData.value == true) {
            when (_repeatModeChanged.value) {
                RepeatMode.OFF -> {
                    _repeatModeChanged.value = RepeatMode.ONE
                    _changeRepeatMode.value = SingleEvent(RepeatMode.ONE)
                }

                RepeatMode.ONE -> {
                    _repeatModeChanged.value = RepeatMode.ALL
                    _changeRepeatMode.value = SingleEvent(RepeatMode.ALL)
                }

                RepeatMode.ALL -> {
                    _repeatModeChanged.value = RepeatMode.OFF
                    _changeRepeatMode.value = SingleEvent(RepeatMode.OFF)
                }
                else -> {
                    _repeatModeChanged.value = RepeatMode.ONE
                    _changeRepeatMode.value = SingleEvent(RepeatMode.ONE)
                }
            }
        }
    }

    /**
     * Unlike setData, this leaves position and duration untouched.
     */
    fun updateSong(song: ASong, playlist: List<ASong>) {
        _playerData.value = song
        _playlist.value = playlist
    }

    // Empties the current playlist; only the other-version smart player calls it.
    fun clearPlayerList() {
        _playlist.value = mutableListOf()
    }

    fun updateSongDetails(song: ASong) {
        _updateSongDetails.value = SingleEvent(song)
    }

    /**
     * A null song resets position and duration to 0 under songId -1, which next, previous and
     * resetDetails rely on to blank the display.
     */
    fun setData(song: ASong?) {
        _playerData.value = song
        _songPositionInfo.value =
            SongPositionInfo(songId = song?.songId ?: -1, currentPosition = 0)
        _songDurationInfo.value =
            SongDurationInfo(songId = song?.songId ?: -1, duration = 0)
    }

    fun setVisibility(isVisible: Boolean) {
        _isVisibleData.value = isVisible
    }

    fun setBuffering(isBuffering: Boolean) {
        _isBufferingData.value = isBuffering
    }

    fun setPlayingInfo(songPlayingInfo: SongPlayingInfo) {
        _songPlayingInfo.value = songPlayingInfo
    }

    fun setSleepTimer(minutes: Int) {
        _sleepTimer.value = SingleEvent(minutes)
    }

    /**
     * The position stream is updated at once, so the UI shows the target before playback reports
     * it; then the seek command is sent.
     */
    fun seekTo(position: Long) {
        _songPositionInfo.value =
            SongPositionInfo(songId = getSong()?.songId ?: -1, currentPosition = position)
        _seekToPositionFunction.value = SingleEvent(position)
    }
    /**
     * Playing from a list allows later appends by addToCurrentList and
     * addLoadedPaginateSongsToCurrentList.
     */
    fun playSongWithList(songList: List<ASong>, song: ASong, paginateType: PaginateType? = null) {
        canAddMoreSongs = true
        _playListFunction.value = SingleEvent(Triple(songList, song, paginateType))
    }
    /**
     * False at start, so appends are ignored until a list has been played.
     */
    private var canAddMoreSongs: Boolean = false
    fun playSingleSong(song: ASong) {
        canAddMoreSongs = false
        _playSingleSongFunction.value = SingleEvent(song)
    }

    /**
     * Resets only the UI state; no shuffle or repeat event is emitted.
     */
    fun playlistChanged() {
        _isShuffleEnable.value = false
        _repeatModeChanged.value = RepeatMode.OFF
    }



    /**
     * Deduplicates by songId. With playlist [1, 2], adding song 2 does nothing, and adding song 3
     * gives [1, 2, 3] and one add event.
     */
    fun addToCurrentList(song: ASong) {
        if (!canAddMoreSongs) return
        if (_isVisibleData.value == true) {
            if (getPlaylist()?.find { it.songId == song.songId } == null) {
                // The current list is copied, not mutated, so the value held by the LiveData is
                // not changed without notifying observers.
                val list = getPlaylist()?.toMutableList() ?: mutableListOf()
                list.add(song)
                // The updated list is set so observers are notified of the change.
                _playlist.value = list
                _addToCurrentListFunction.value = SingleEvent(song)
            }
        }
    }

    // Add songs fetched via paginated queries into current playlist (avoids duplicates)
    fun addLoadedPaginateSongsToCurrentList(songs: List<ASong>, paginateType: PaginateType?) {
        if (!canAddMoreSongs) return
        if (_isVisibleData.value == true) {
            // Each incoming song is checked against the list as it grows, so repeats inside the
            // batch are dropped too. Playlist [1, 2] plus songs [2, 3, 3] gives [1, 2, 3].
            val list = getPlaylist()?.toMutableList() ?: mutableListOf()
            songs.forEach { incoming ->
                if (list.none { it.songId == incoming.songId }) {
                    list.add(incoming)
                }
            }
            // The playlist is replaced even when nothing was added. Unlike addToCurrentList, no
            // per-song add event is sent.
            _playlist.value = list

            // Publish the updated playlist with its paginate type
            paginateType?.let { type ->
                _playlistSongsChanged.value = Pair(type, list)
            }
        }
    }

    /**
     * Counts as not playing while no playing info is present.
     */
    fun isPlaying()= _songPlayingInfo.value?.isPlaying ?: false

    /**
     * Playing leads to a local pause. Otherwise the toggle event is sent, and isPlaying stays
     * unchanged until setPlayingInfo reports back.
     */
    fun toggle() {
        if (_songPlayingInfo.value?.isPlaying == true)
            pause() else
            _toggleFunction.value = SingleEvent(true)
    }

    fun pause() {
        // The playing info is cleared at once, so a second pause before playback answers sends no
        // second event.
        if (isPlaying()) {
            _songPlayingInfo.value =
                SongPlayingInfo(songId = getSong()?.songId ?: -1, isBuffering = false, isPlaying = false)
            _pauseFunction.value = SingleEvent(true)
        }
    }

    /**
     * The current song, position and duration are cleared before the request, so the next song
     * arrives through setData or updateSong.
     */
    fun next() {
        setData(null)
        _nextFunction.value = SingleEvent(true)
    }

    fun previous() {
        setData(null)
        _previousFunction.value = SingleEvent(true)
    }

    /**
     * Gated on visibility, while stopPlayingSong below always sends its event.
     */
    fun stop() {
        if (_isVisibleData.value == true) {
            _stopFunction.value = SingleEvent(true)
        }
    }

    fun stopPlayingSong() {
        _stopPreviousSongFunction.value = SingleEvent(true)
    }

    /**
     * After setData(null), getSong() is null, so the lines below use songId -1. The playlist and
     * canAddMoreSongs are left as they are.
     */
    fun resetDetails() {
        setData(null)
        _songPlayingInfo.value = SongPlayingInfo(songId = getSong()?.songId ?: -1, isBuffering = false, isPlaying = false)
        _songPositionInfo.value = SongPositionInfo(songId = getSong()?.songId ?: -1, currentPosition = 0)
        _isVisibleData.value = false
        _isShuffleEnable.value = false
        _repeatModeChanged.value = RepeatMode.OFF
    }

    // Latest duration info of the current song
    fun getLatestDurationInfo(): SongDurationInfo? {
        return _songDurationInfo.value
    }

    /**
     * A position past the duration is ignored and neither stream changes: position 5000 with
     * duration 4000 is dropped. Each stream is set only when its value differs by equals, so equal
     * reports notify no observers.
     */
    fun setChangePosition(songPositionInfo: SongPositionInfo, songDurationInfo: SongDurationInfo) {
        if(songPositionInfo.currentPosition > songDurationInfo.duration) {
            return
        }
        if (_songPositionInfo.value != songPositionInfo)
            _songPositionInfo.value = songPositionInfo
        if (_songDurationInfo.value != songDurationInfo)
            _songDurationInfo.value = songDurationInfo
    }

    /**
     * Command streams: each SingleEvent wraps one request for the observer that executes playback.
     */
    private val _seekToPositionFunction = MutableLiveData<SingleEvent<Long>>()
    internal val seekToPositionFunction: LiveData<SingleEvent<Long>> = _seekToPositionFunction
    private val _toggleFunction = MutableLiveData<SingleEvent<Boolean>>()
    internal val toggleFunction: LiveData<SingleEvent<Boolean>> = _toggleFunction
    private val _pauseFunction = MutableLiveData<SingleEvent<Boolean>>()
    internal val pauseFunction: LiveData<SingleEvent<Boolean>> = _pauseFunction
    private val _stopFunction = MutableLiveData<SingleEvent<Boolean>>()
    internal val stopFunction: LiveData<SingleEvent<Boolean>> = _stopFunction
    private val _stopPreviousSongFunction = MutableLiveData<SingleEvent<Boolean>>()
    internal val stopPreviousSongFunction: LiveData<SingleEvent<Boolean>> = _stopPreviousSongFunction
    private val _nextFunction = MutableLiveData<SingleEvent<Boolean>>()
    internal val nextFunction: LiveData<SingleEvent<Boolean>> = _nextFunction
    private val _previousFunction = MutableLiveData<SingleEvent<Boolean>>()
    internal val previousFunction: LiveData<SingleEvent<Boolean>> = _previousFunction

    private val _playListFunction = MutableLiveData<SingleEvent<Triple<List<ASong>, ASong, PaginateType?>>>()
    internal val playListFunction: LiveData<SingleEvent<Triple<List<ASong>, ASong, PaginateType?>>> = _playListFunction
    private val _playSingleSongFunction = MutableLiveData<SingleEvent<ASong>>()
    internal val playSingleSongFunction: LiveData<SingleEvent<ASong>> = _playSingleSongFunction
    private val _addToCurrentListFunction = MutableLiveData<SingleEvent<ASong>>()
    internal val addToCurrentListFunction: LiveData<SingleEvent<ASong>> = _addToCurrentListFunction
    private val _updateSongDetails = MutableLiveData<SingleEvent<ASong>>()
    internal val updateSongDetails: LiveData<SingleEvent<ASong>> = _updateSongDetails
    private val _sleepTimer = MutableLiveData<SingleEvent<Int>>()
    internal val sleepTimer: LiveData<SingleEvent<Int>> = _sleepTimer
    private val _enableShuffle = MutableLiveData<SingleEvent<Boolean>>()
    internal val enableShuffle: LiveData<SingleEvent<Boolean>> = _enableShuffle
    private val _changeRepeatMode = MutableLiveData<SingleEvent<RepeatMode>>()
    internal val changeRepeatMode: LiveData<SingleEvent<RepeatMode>> = _changeRepeatMode

    /**
     * Derived streams recompute each time the position or duration info changes; the Int forms
     * come from toInt on the Long values.
     */
    val songDurationTextData: LiveData<String> = songDurationInfo.map { formatTimeInMillisToString(it.duration) }
    val songDurationData: LiveData<Int> = songDurationInfo.map { it.duration.toInt() }
    val songPositionTextData: LiveData<String> = songPositionInfo.map { formatTimeInMillisToString(it.currentPosition) }
    val songPositionData: LiveData<Int> = songPositionInfo.map { it.currentPosition.toInt() }
    /**
     * Each call builds a new mapped LiveData, so callers should keep one instance rather than
     * observe a fresh one each time.
     */
    fun isPlayData(): LiveData<Boolean> = songPlayingInfo.map { it.isPlaying }
    fun seekTo(position: Int) = seekTo(position.toLong())
    /**
     * Tapping the current song (same songId) toggles play and pause. Any other song plays alone
     * through playSingleSong, which also turns off appending.
     */
    fun toggle(song: ASong) = if (getSong()?.songId == song.songId) toggle() else playSingleSong(song)
}
