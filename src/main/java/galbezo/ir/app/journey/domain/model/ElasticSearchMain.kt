/*
 * Groups search hits under three index-named JSON keys, each list optional, and derives which
 * non-empty groups are present.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElasticSearchMain(
        @Json(name = "pishvaz_smart_song") val elasticSong: List<ElasticSearchItem>? = null,
        @Json(name = "pishvaz_smart_singer") val elasticSinger: List<ElasticSearchItem>? = null,
        @Json(name = "pishvaz_smart_album") val elasticAlbum: List<ElasticSearchItem>? = null
) {

    /**
     * itemTypes is not serialized and is filled only by setSearchItemTypes.
     */
    @Transient
    var itemTypes: ArrayList<ElasticItemType>? = arrayListOf()
    /**
     * Rebuilds itemTypes in the order singer, album, song. For example, only songs and albums give
     * [ALBUM, SONG].
     */
    fun setSearchItemTypes() {
        itemTypes?.clear()
        if (!elasticSinger.isNullOrEmpty())
            itemTypes?.add(ElasticItemType.SINGER)
        if (!elasticAlbum.isNullOrEmpty())
            itemTypes?.add(ElasticItemType.ALBUM)
        if (!elasticSong.isNullOrEmpty())
            itemTypes?.add(ElasticItemType.SONG)
    }

    enum class ElasticItemType(val indexName: String) {
        SONG("pishvaz_smart_song"),
        SINGER("pishvaz_smart_singer"),
        ALBUM("pishvaz_smart_album")
    }
}
