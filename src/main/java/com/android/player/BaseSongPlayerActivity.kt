/*
 * Links each activity's player view model to a bound SongPlayerService in both directions.
 * onCreate observes the view model's one-shot command events and routes each one through
 * withService. withService runs the command at once on a connected service, or otherwise queues it
 * and starts binding. onServiceConnected then registers the activity as listener and replays the
 * queue in order. mService, mBound and pendingCommands hold the connection state; the
 * OnPlayerServiceCallback overrides copy the service's updates into the view model.
 */
package com.android.player

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

import androidx.activity.viewModels
import androidx.lifecycle.LiveData

import com.android.player.domain.model.ASong
import com.android.player.domain.model.PaginateType
import com.android.player.domain.model.SongDurationInfo
import com.android.player.domain.model.SongPlayingInfo
import com.android.player.domain.model.SongPositionInfo
import com.android.player.service.OnPlayerServiceCallback
import com.android.player.service.SongPlayerService
import com.android.player.util.SingleEvent

import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of every activity: holds the shared songPlayerViewModel, binds SongPlayerService when the
 * player is first used, turns the view model's commands into service calls and writes the
 * service's updates back into the view model.
 */
@AndroidEntryPoint
abstract class BaseSongPlayerActivity : Hilt_BaseSongPlayerActivity(), OnPlayerServiceCallback {

    /**
     * by viewModels() scopes the model to this activity, so a recreated activity gets the same
     * instance and its LiveData values.
     */
    val songPlayerViewModel: SongPlayerViewModel by viewModels()

    /**
     * Non-null only from onServiceConnected until unbind or disconnect; withService uses it to
     * choose between running a command and queuing it.
     */
    private var mService: SongPlayerService? = null
    /**
     * True from a successful bindService until unbind or disconnect; it keeps bindPlayerService
     * from binding a second time while a connection is still pending.
     */
    private var mBound = false

    // Commands given before the service is connected; they run in order once it is
    private val pendingCommands = mutableListOf<(SongPlayerService) -> Unit>()

    private val mConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val songPlayerService = (service as SongPlayerService.LocalBinder).getService()
            mService = songPlayerService
            songPlayerService.addListener(this@BaseSongPlayerActivity)
            // Iterating a copy keeps the loop intact even if a command adds to pendingCommands;
            // because mService is already set, withService runs any new command directly.
            pendingCommands.toList().forEach { it(songPlayerService) }
            pendingCommands.clear()
        }

        // Clearing both fields makes the next withService queue its command and call bindService
        // again.
        override fun onServiceDisconnected(className: ComponentName) {
            mService = null
            mBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(songPlayerViewModel) {
            // The event content is destructured into the list, the starting song and the paginate
            // type; toMutableList hands the service a new mutable list.
            onCommand(playListFunction) { (songList, song, paginateType) ->
                withService { it.play(song, songList.toMutableList(), paginateType) }
            }
            onCommand(playSingleSongFunction) { song -> withService { it.play(song) } }
            onCommand(toggleFunction) {
                // Playing the current song again resumes it on the service's list.
                getSong()?.let { song ->
                    withService { it.play(song, getPlaylist()?.toMutableList()) }
                }
            }
            onCommand(pauseFunction) { withService { it.pause() } }
            onCommand(stopFunction) { withService { it.stop() } }
            onCommand(stopPreviousSongFunction) { withService { it.stopPreviousSong() } }
            onCommand(nextFunction) { withService { it.skipToNext() } }
            onCommand(previousFunction) { withService { it.skipToPrevious() } }
            onCommand(seekToPositionFunction) { position -> withService { it.seekTo(position) } }
            onCommand(addToCurrentListFunction) { song ->
                withService { it.addToCurrentPlaylist(song) }
            }
            onCommand(updateSongDetails) { song -> withService { it.updateSongOnPlaylist(song) } }
            onCommand(sleepTimer) { minutes -> withService { it.activateSleepTimer(minutes) } }
            onCommand(enableShuffle) { enable -> withService { it.activateShuffleMode(enable) } }
            onCommand(changeRepeatMode) { mode -> withService { it.changePlayerRepeatMode(mode) } }
        }
        // A player still shown (e.g. after the activity was recreated) reconnects at once, so the
        // service's updates keep reaching the view model.
        if (songPlayerViewModel.isVisibleData.value == true) bindPlayerService()
    }

    /**
     * Unbinding first detaches the service listener and releases the connection while the activity
     * is still intact.
     */
    override fun onDestroy() {
        unbindPlayerService()
        super.onDestroy()
    }

    /**
     * Only events for which getContentIfNotHandled returns non-null reach the action; a null
     * result is dropped.
     */
    private fun <T> onCommand(command: LiveData<SingleEvent<T>>, action: (T) -> Unit) {
        command.observe(this) { event -> event.getContentIfNotHandled()?.let(action) }
    }

    /**
     * Example: pause is pressed before anything has played. mService is null, so the pause is
     * queued and bindService is called, and the pause runs once the service connects.
     */
    private fun withService(command: (SongPlayerService) -> Unit) {
        val service = mService
        if (service != null) {
            command(service)
        } else {
            pendingCommands.add(command)
            bindPlayerService()
        }
    }

    private fun bindPlayerService() {
        // While connecting, further withService calls only add to the queue instead of calling
        // bindService again. If bindService returns false, mBound stays false and a later call
        // tries again.
        if (!mBound) {
            mBound = bindService(
                Intent(this, SongPlayerService::class.java),
                mConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Each step is skipped when there is nothing to release, so stopService followed by onDestroy
     * unbinds only once.
     */
    private fun unbindPlayerService() {
        mService?.removeListener()
        mService = null
        if (mBound) {
            unbindService(mConnection)
            mBound = false
        }
    }

    override fun updateSongData(song: ASong?, playlist: List<ASong>?) {
        // A null song is ignored; a null playlist becomes a one-song list that holds just that
        // song.
        song?.let { songPlayerViewModel.updateSong(it, playlist ?: mutableListOf(it)) }
    }

    override fun updateSongProgress(
        songPositionInfo: SongPositionInfo,
        songDurationInfo: SongDurationInfo
    ) {
        songPlayerViewModel.setChangePosition(songPositionInfo, songDurationInfo)
    }

    override fun setBufferingData(isBuffering: Boolean) {
        songPlayerViewModel.setBuffering(isBuffering)
    }

    override fun setVisibilityData(isVisibility: Boolean) {
        songPlayerViewModel.setVisibility(isVisibility)
    }

    override fun setPlayingInfo(songPlayingInfo: SongPlayingInfo) {
        songPlayerViewModel.setPlayingInfo(songPlayingInfo)
    }

    override fun addLoadedPaginateSongsToCurrentList(songs: List<ASong>, paginateType: PaginateType) {
        songPlayerViewModel.addLoadedPaginateSongsToCurrentList(songs, paginateType)
    }

    override fun playNewPlaylistCalled() {
        songPlayerViewModel.playlistChanged()
    }

    /**
     * The service stopped itself: the player is cleared and hidden, and the service is let go so
     * the next play starts a new one.
     */
    override fun stopService() {
        songPlayerViewModel.resetDetails()
        unbindPlayerService()
    }
}
