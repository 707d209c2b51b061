/*
 * Tags a failed song as current, next or previous, and each case passes its song up to the shared
 * song property.
 */
package com.android.player.service

import com.android.player.domain.model.ASong

sealed class SourceErrorType(val song: ASong) {
    data class CurrentSong(val currentSong: ASong) : SourceErrorType(currentSong)
    data class NextSong(val nextSong: ASong) : SourceErrorType(nextSong)
    data class PreviousSong(val prevSong: ASong) : SourceErrorType(prevSong)
}
