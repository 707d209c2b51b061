/*
 * Tags where a song came from (a playlist, an album, a singer or nothing), together with the id
 * used to match songs and the next page URL.
 */
package com.android.player.domain.model

sealed class PaginateType(
    val id: Int,
    var url: String?,
    val keyTitle: String?
) {
    data class Playlist(
        val playlistId: Int,
        var nextUrl: String?
    ) : PaginateType(playlistId, nextUrl, "playlist")

    data class Album(
        val albumId: Int,
        var nextUrl: String?
    ) : PaginateType(albumId, nextUrl, "album")

    data class Singer(
        val singerId: Int,
        var nextUrl: String?
    ) : PaginateType(singerId, nextUrl, "singer")

    /**
     * A lone song carries no next-page URL.
     */
    data class None(
        val songId: Int
    ) : PaginateType(songId, null, "none")
}
