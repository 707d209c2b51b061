/*
 * Converts the singer screen's navigation arguments between a Bundle and a typed object. toBundle
 * writes singerId, singerName and source. fromBundle reads them back, requires singerId, and uses
 * an empty name and the DeepLink source when the other keys are absent.
 */
package galbezo.ir.app.journey.presentation.singer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import java.io.Serializable

data class SingerFragmentArgs(
	val singerId: Int,
	val singerName: String = "",
	val source: SingerSourceLocation = SingerSourceLocation.DeepLink
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putInt("singerId", this.singerId)
		result.putString("singerName", this.singerName)
		// Chooses at run time how to store source: as Parcelable if SingerSourceLocation
		// implements it, else as Serializable; if it is neither, the key is not written and
		// fromBundle then defaults to DeepLink.
		if (Parcelable::class.java.isAssignableFrom(SingerSourceLocation::class.java)) {
			result.putParcelable("source", this.source as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(SingerSourceLocation::class.java)) {
			result.putSerializable("source", this.source as Serializable)
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SingerFragmentArgs {
			bundle.classLoader = SingerFragmentArgs::class.java.classLoader
			val __singerId : Int
			// singerId has no default, so a bundle without it fails here with
			// IllegalArgumentException.
			if (bundle.containsKey("singerId")) {
				__singerId = bundle.getInt("singerId")
			} else {
				throw IllegalArgumentException("Required argument \"singerId\" is missing and does not have an android:defaultValue")
			}
			val __singerName : String?
			if (bundle.containsKey("singerName")) {
				__singerName = bundle.getString("singerName")
				// A key that is present with a null value is rejected rather than replaced by the
				// default.
				if (__singerName == null) {
					throw IllegalArgumentException("Argument \"singerName\" is marked as non-null but was passed a null value.")
				}
			} else {
				__singerName = ""
			}
			val __source : SingerSourceLocation?
			if (bundle.containsKey("source")) {
				if (Parcelable::class.java.isAssignableFrom(SingerSourceLocation::class.java) ||
						Serializable::class.java.isAssignableFrom(SingerSourceLocation::class.java)) {
					// Reads the stored value untyped and casts it, which works for either storage
					// form chosen in toBundle.
					__source = bundle.get("source") as SingerSourceLocation?
				} else {
					throw UnsupportedOperationException(SingerSourceLocation::class.java.name +
" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__source == null) {
					throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
				}
			} else {
				__source = SingerSourceLocation.DeepLink
			}
			return SingerFragmentArgs(__singerId, __singerName, __source)
		}
	}
}
