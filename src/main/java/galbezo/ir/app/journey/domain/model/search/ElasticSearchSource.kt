/*
 * Holds one search result's source fields, all nullable, and turns the singer fields into display
 * strings that are empty rather than null.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElasticSearchSource(
  val name: String? =null,
  @Json(name = "is_valid")
  val isValid: Boolean?=null,
  val avatar: String?=null,
  @Json(name = "created_at")
  val createdAt: String?=null,
  @Json(name = "modified_at")
  val modifiedAt: String?=null,
  @Json(name = "singer_name")
  val singerName: String?=null,
  @Json(name = "playlist_type")
  val playlistType: Int?=null,
  val singer: String?=null,
  val singers: List<String>? = null
){

  fun getSongSingerName(): String{
    return singer?:""
  }

  fun getVideoSingerName(): String{
    return singerName?:""
  }

  /**
   * Joins the names with "- " before every name except the first, with no space before the dash.
   * For example, ["A","B","C"] gives "A- B- C", and a null or empty list gives "".
   */
  fun getSingersFormatted(): String{
    if (singers.isNullOrEmpty()){
      return ""
    }else{
      var details = ""
      singers.forEachIndexed { index, artist ->
        details += if (index != 0) {
          "- $artist"
        }else{
          artist
        }
      }
      return details
    }
  }

}
