/*
 * Holds one container's id, product, avatar and feature-avatar strings, url and clickable flag,
 * each nullable and defaulting to null.
 */
package galbezo.ir.app.journey.domain.model.home

import galbezo.ir.app.journey.domain.model.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON names match the property names, except that featureAvatar is read from feature_avatar.
 */
@JsonClass(generateAdapter = true)
data class Container(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "product")
    val product: Product? = null,

    @Json(name = "avatar")
    var avatar: String? = null,

    @Json(name = "feature_avatar")
    var featureAvatar: String? = null,

    @Json(name = "url")
    var url: String? = null,

    @Json(name = "clickable")
    var clickable: Boolean? = null
)
