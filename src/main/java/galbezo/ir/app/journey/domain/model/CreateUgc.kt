package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class to collect Api data
 * @property message
 */
@JsonClass(generateAdapter = true)
data class CreateUgc(
  @Json(name = "msg")
  val message: String? = null,
)
