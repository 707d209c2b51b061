/*
 * Song metadata and a download link mapped from six optional JSON fields, with a userId that the
 * JSON adapter neither reads nor writes.
 */
package galbezo.ir.app.journey.domain.model.download

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongLinkDetail(
    @Json(name = "id")
    val songId: Int? = null,
    @Json(name = "name")
    val songName: String? = null,
    @Json(name = "singer_name")
    val singerName: String? = null,
    @Json(name = "avatar")
    val songAvatar: String? = null,
    @Json(name = "url")
    val downloadUrl: String? = null,
    @Json(name = "download_id")
    val downloadId: String? = null
) {
    @Transient
    var userId: Int? = null
}
