/*
 * Immutable pairing of a song id with its current playback position as a Long.
 */
package com.android.player.domain.model

data class SongPositionInfo(
    val songId: Int,
    val currentPosition: Long
)
