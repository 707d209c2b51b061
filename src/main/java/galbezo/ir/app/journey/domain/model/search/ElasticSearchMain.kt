/*
 * Holds one smart-search response as five JSON arrays, keyed by index name, of ElasticSearchItem
 * results. It also carries two transient fields that are set outside parsing. getElasticData
 * merges the five arrays into one list.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElasticSearchMain(
    @Json(name = "pishvaz_smart_song")
    val elasticSong: List<ElasticSearchItem>?=null,
    @Json(name = "pishvaz_smart_singer")
    val elasticSinger: List<ElasticSearchItem>?=null,
    @Json(name = "pishvaz_smart_album")
    val elasticAlbum: List<ElasticSearchItem>?=null,
    @Json(name = "pishvaz_smart_video")
    val elasticVideo: List<ElasticSearchItem>?=null,
    @Json(name = "pishvaz_smart_playlist")
    val elasticPlaylist: List<ElasticSearchItem>?=null
) {

    @Transient
    var isFromHistory = false

    @Transient
    var query: String = ""

    /**
     * The order is singers, videos, playlists, albums, then songs, whatever the JSON order was. A
     * missing or null group adds nothing, so an all-null response yields an empty list.
     */
    fun getElasticData(): List<ElasticSearchItem>{
        return (elasticSinger.orEmpty() +
                elasticVideo.orEmpty() +
                elasticPlaylist.orEmpty() +
                elasticAlbum.orEmpty() +
                elasticSong.orEmpty())
    }

    enum class ElasticItemType(val indexName: String) {
        SONG("pishvaz_smart_song"),
        SINGER("pishvaz_smart_singer"),
        ALBUM("pishvaz_smart_album"),
        VIDEO("pishvaz_smart_video"),
        PLAYLIST("pishvaz_smart_playlist")
    }


}
