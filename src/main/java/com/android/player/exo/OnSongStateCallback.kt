package com.android.player.exo

import com.android.player.domain.model.ASong
import com.google.android.exoplayer2.ExoPlayer

/**
 * What ExoPlayerManager reports to the player service. States passed to onPlaybackStatusChanged:
 * 2 paused, 3 playing, 4 buffering while playing, 5 buffering while paused.
 */
interface OnSongStateCallback {
    /**
     * Called each time the manager builds a new player, so the session and notification follow it.
     */
    fun onPlayerUpdated(player: ExoPlayer)
    fun onCompletion(songId: Int)
    fun onPlaybackStatusChanged(songId: Int, state: Int)
    fun setCurrentPosition(songId: Int, position: Long, duration: Long)
    fun onSongChanged(currentSong: ASong)
    /**
     * The song with this id could not be played from its current source (none yet, or it failed).
     */
    fun onSongSourceError(mediaId: Int)
}
