/*
 * Holds one history entry with every property nullable and none defaulted, so its adapter can
 * build it from whatever keys appear.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
        var status:Int?,
    @Json(name = "start_date")
        var startDate:String?,
    @Json(name = "expire_date")
        var expireDate:String?,
    @Json(name = "song_name")
        var songName:String?,
    @Json(name = "singer_name")
        var singerName:String?,
    @Json(name = "detailed_name")
        var detailedName:String?,
        var valid:Boolean?,
        val avatar:String?
  )
