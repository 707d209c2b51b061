/*
 * Holds name, price, bought and a templates list read from the JSON key tones; every property is
 * mutable, nullable and defaults to null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Instant (

  @Json(name = "name")
  var name: String? = null,

  @Json(name = "price")
  var price: Int? = null,

  @Json(name = "bought")
  var bought: Int? = null,

  @Json(name = "tones")
  var templates: List<Template>? = null

)
