package galbezo.ir.app.journey.domain.model.help

import com.squareup.moshi.Json

/**
 * A help target with its questions and answers.
 */
data class HelpDetail(
    @Json(name = "items")
    val items: List<HelpItem>? = null
)

data class HelpItem(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null
)

/**
 * A help target; slug is its path segment in the help API.
 */
enum class HelpType(val slug: String) {
    Faq("faq")
}
