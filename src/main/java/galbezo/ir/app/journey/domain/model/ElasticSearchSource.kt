/*
 * Holds the source fields of one search hit and maps the snake_case keys is_valid, created_at and
 * modified_at; singer and singers default to null when absent.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElasticSearchSource(
        val name: String?,
        @Json(name = "is_valid") val isValid: Boolean?,
        val avatar: String?,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "modified_at") val modifiedAt: String?,
        val singer: String? = null,
        val singers: List<String>? = null
)
