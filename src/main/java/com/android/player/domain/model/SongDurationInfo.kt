/*
 * Immutable pairing of a song id with its duration as a Long.
 */
package com.android.player.domain.model

data class SongDurationInfo(
    val songId: Int,
    val duration: Long
)
