package com.android.player.exo

import com.android.player.domain.model.ASong
import com.android.player.domain.model.RepeatMode

/**
 * Commands the player service gives its ExoPlayerManager. Indexes are positions in the song list
 * last passed to playExoWithIndex.
 */
interface OnExoPlayerManagerCallback {
    /**
     * Plays the song at index. The same list resumes or seeks; a new list, or forced, loads every
     * source again.
     */
    fun playExoWithIndex(index: Int, songList: MutableList<ASong>, forced: Boolean = false)
    fun pauseExo()
    /**
     * Releases the player; the next play builds a new one.
     */
    fun stopExo()
    fun seekToExo(position: Long)
    fun seekToNext()
    fun seekToPrevious()
    fun changeShuffleMode(isShuffleEnabled: Boolean)
    fun changePlayerRepeatMode(repeatMode: RepeatMode)
    fun addSongToCurrentList(song: ASong)
    fun updateNextOrPreviousSongSource(index: Int, song: ASong)
    fun setCallbackExo(callback: OnSongStateCallback?)
}
