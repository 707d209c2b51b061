/*
 * Immutable player UI snapshot; the defaults mean no station is selected, with -1 as the absent
 * id.
 */
package com.torvora.musicstream.domain.model

data class MediaState(
    val stationId:Int = -1,
    val slug:String = "",
    val url:String = "",
    val isBuffering:Boolean = false,
    val isPlaying:Boolean = false,
    val isLoading:Boolean = false,
    val shouldBeVisible:Boolean = false,
    val currentMedia: StreamMedia? = null
)
