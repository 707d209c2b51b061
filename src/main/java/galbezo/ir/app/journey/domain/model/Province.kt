/*
 * Holds a province record whose id and name may both be null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Province(val id: Int?, val name: String?)
