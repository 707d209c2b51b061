/*
 * Contact entry whose equality and hash use only value, so contacts with the same value but
 * different names or songs are equal and collapse into one in sets.
 */
package galbezo.ir.app.journey.domain.model

import android.net.Uri

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserContact(
    var name: String? = null,
    var value: String? = null,
    var songs: List<Track>? = null,
    @Transient
    var image: Uri? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UserContact) {
            return false
        }

        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
