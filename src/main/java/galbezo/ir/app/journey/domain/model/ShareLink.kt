/*
 * Share link or error text; both are nullable and default to null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareLink(
    var link: String? = null,
    var error: String? = null
)
