/*
 * Holds one node of a nested category tree that Moshi maps by id, name and children;
 * trackPagination is a var so a track page can be attached after parsing.
 */
package galbezo.ir.app.journey.domain.model.normal

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Track
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NormalCategory(
        val id: Int? = null,
        val name: String? = null,
        val children: List<NormalCategory>? = null,
        // Not part of the JSON payload; filled in separately.
        @Transient
        var trackPagination: Pagination<Track>? = null)
