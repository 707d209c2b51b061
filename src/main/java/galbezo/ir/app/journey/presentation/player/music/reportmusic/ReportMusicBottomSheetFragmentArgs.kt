/*
 * Holds the two arguments this bottom sheet needs, a content id and a report detail, and converts
 * them to and from a Bundle under the keys "contentId" and "reportDetail". toBundle stores the
 * detail as Parcelable if its class is one, and otherwise as Serializable. It throws if the class
 * is neither. fromBundle does the reverse, and both arguments are required.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.report.ReportDetail
import java.io.Serializable

data class ReportMusicBottomSheetFragmentArgs(
  val contentId: Int,
  val reportDetail: ReportDetail
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("contentId", this.contentId)
    // Parcelable is checked first, so a class that implements both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReportDetail::class.java)) {
      result.putParcelable("reportDetail", this.reportDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportDetail::class.java)) {
      result.putSerializable("reportDetail", this.reportDetail as Serializable)
    } else {
      throw UnsupportedOperationException(ReportDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportMusicBottomSheetFragmentArgs {
      // Points the bundle at this class's loader so the stored detail object can be unmarshalled.
      bundle.classLoader = ReportMusicBottomSheetFragmentArgs::class.java.classLoader
      val __contentId : Int
      if (bundle.containsKey("contentId")) {
        __contentId = bundle.getInt("contentId")
      } else {
        throw IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue")
      }
      val __reportDetail : ReportDetail?
      if (bundle.containsKey("reportDetail")) {
        if (Parcelable::class.java.isAssignableFrom(ReportDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportDetail::class.java)) {
          // The raw value is cast to the nullable type, so a stored null passes here and is
          // rejected by the check below.
          __reportDetail = bundle.get("reportDetail") as ReportDetail?
        } else {
          throw UnsupportedOperationException(ReportDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reportDetail == null) {
          throw IllegalArgumentException("Argument \"reportDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key raises an exception, because the argument has no default to fall back on.
        throw IllegalArgumentException("Required argument \"reportDetail\" is missing and does not have an android:defaultValue")
      }
      return ReportMusicBottomSheetFragmentArgs(__contentId, __reportDetail)
    }
  }
}
