/*
 * Carries a nested category tree that Moshi can read from JSON and that can be written to an
 * Android Parcel.
 */
package galbezo.ir.app.journey.domain.model.normal

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NormalSubCategory(val id: Int? = null, val name: String? = null, val children: List<NormalSubCategory>? = null) : Parcelable
