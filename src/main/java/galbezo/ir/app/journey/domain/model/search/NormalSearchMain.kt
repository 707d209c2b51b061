/*
 * Holds a grouped search response with one optional hit list per index, plus two client-side
 * fields, and flattens the groups into a single list.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class NormalSearchMain(
    @Json(name = "pishvaz_rbt_tone") val elasticTones: List<NormalSearchItem>? = null,
    @Json(name = "pishvaz_rbt_singer") val elasticSinger: List<NormalSearchItem>? = null,
    @Json(name = "pishvaz_rbt_category") val elasticCategory: List<NormalSearchItem>? = null
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it; transient so the JSON mapping leaves it out.
     */
    @Transient
    var isFromHistory: Boolean = false

    @Transient
    var query: String = ""


    /**
     * Each index name equals the Json key of one of the three lists above.
     */
    enum class NormalIndexType(val indexName: String) {
        Track("pishvaz_rbt_tone"),
        Category("pishvaz_rbt_category"),
        Singer("pishvaz_rbt_singer")
    }

    /**
     * Builds a new list on every read: categories first, then singers, then tones, with a missing
     * group counted as empty.
     */
    val normalMainData: List<NormalSearchItem>
        get() {
            return (elasticCategory ?: emptyList()) +
                    (elasticSinger ?: emptyList()) +
                    (elasticTones ?: emptyList())
        }

}
