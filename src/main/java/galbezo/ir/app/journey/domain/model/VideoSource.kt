/*
 * Parcelable pair of a video id and an optional url that defaults to null.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoSource (val id:Int, val url:String? = null): Parcelable
