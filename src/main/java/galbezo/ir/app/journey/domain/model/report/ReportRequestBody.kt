/*
 * Moshi request body whose properties map to the snake_case keys in their annotations; only
 * description may be null.
 */
package galbezo.ir.app.journey.domain.model.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportRequestBody(
    @Json(name = "content_id")
    val contentId: Int,
    @Json(name = "issues_type")
    val issuesType: List<Int>,
    @Json(name = "description")
    val description: String?
)
