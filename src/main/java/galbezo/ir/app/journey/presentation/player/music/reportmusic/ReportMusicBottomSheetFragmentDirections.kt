/*
 * Builds the navigation action from this bottom sheet to the report description screen. The
 * companion factory returns a private NavDirections that holds the content id and the chosen
 * option. The NavController reads actionId and arguments from that object. The arguments bundle is
 * rebuilt on each read, with the option stored as Parcelable or Serializable.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.report.ReportOption
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ReportMusicBottomSheetFragmentDirections private constructor() {
  private data class ActionReportMusicToReportDescription(
    val contentId: Int,
    val option: ReportOption
  ) : NavDirections {
    override val actionId: Int = R.id.action_reportMusic_to_reportDescription

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("contentId", this.contentId)
        if (Parcelable::class.java.isAssignableFrom(ReportOption::class.java)) {
          result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportOption::class.java)) {
          result.putSerializable("option", this.option as Serializable)
        } else {
          throw UnsupportedOperationException(ReportOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionReportMusicToReportDescription(contentId: Int, option: ReportOption): NavDirections =
        ActionReportMusicToReportDescription(contentId, option)
  }
}
