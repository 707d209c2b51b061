/*
 * Holds one page of generic results, plus a count and nullable next and previous strings.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination<T>(
        val count: Int = 0,
        val next: String? = null,
        val previous: String? = null,
        val results: MutableList<T>?
)
