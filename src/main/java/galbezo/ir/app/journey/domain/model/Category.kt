/*
 * Holds an optional category name and url, and is parcelable between Android components.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Category(
       val name: String? = null,
       val url: String? = null
) : Parcelable
