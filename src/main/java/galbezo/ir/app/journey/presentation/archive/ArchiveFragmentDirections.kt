/*
 * Builds the navigation directions for leaving the archive screen. Three routes need only an
 * action id. The list-container route also carries the chosen tab as an argument. Each companion
 * factory returns a NavDirections object that exposes actionId and arguments.
 */
package galbezo.ir.app.journey.presentation.archive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.presentation.archive.listcontainer.ListContainerTab
import java.io.Serializable

class ArchiveFragmentDirections private constructor() {
  private data class ActionArchiveToListContainer(
    val selectedTab: ListContainerTab
  ) : NavDirections {
    public override val actionId: Int = R.id.action_archive_to_listContainer

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a tab type implementing both interfaces is stored as a
      // parcel under "selectedTab". Serializable is the fallback, which an enum type would take
      // because Kotlin enums are Serializable.
      if (Parcelable::class.java.isAssignableFrom(ListContainerTab::class.java)) {
        result.putParcelable("selectedTab", this.selectedTab as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ListContainerTab::class.java)) {
        result.putSerializable("selectedTab", this.selectedTab as Serializable)
      } else {
        // The check runs on every read of arguments, so this failure appears when navigating, not
        // when the object is built.
        throw UnsupportedOperationException(ListContainerTab::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionArchiveToProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_archive_to_profile)

    public fun actionArchiveToListContainer(selectedTab: ListContainerTab): NavDirections =
        ActionArchiveToListContainer(selectedTab)

    public fun actionArchiveToRecentlyPlayed(): NavDirections =
        ActionOnlyNavDirections(R.id.action_archive_to_recentlyPlayed)

    public fun actionArchiveToSubscriptions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_archive_to_subscriptions)
  }
}
