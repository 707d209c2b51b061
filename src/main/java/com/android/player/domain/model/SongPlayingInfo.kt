/*
 * Immutable snapshot of a song id with its playing and buffering flags.
 */
package com.android.player.domain.model

data class SongPlayingInfo(
    val songId: Int,
    val isPlaying: Boolean,
    val isBuffering: Boolean
)
