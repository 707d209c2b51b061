/*
 * Builds the NavDirections that lead from the Pishvaz fragment to search, active tones, groups and
 * cuts, or to the global Pishvaz and normal destinations. Only the search action carries an
 * argument. The other local actions are bare action ids, and the two global actions are delegated
 * to PishvazHomeGraphDirections.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.util.eventhandler.PishvazSearchSourceLocation
import java.io.Serializable

class PishvazFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions built with equal source values compare equal.
     */
    private data class ActionPishvazFragmentToPishvazSearch(
        val source: PishvazSearchSourceLocation
    ) : NavDirections {
        override val actionId: Int = R.id.action_pishvazFragment_to_pishvazSearch
        override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs each time arguments is read. Parcelable is tested first, so a
            // source type that implements both interfaces is stored under "source" as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PishvazSearchSourceLocation::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PishvazSearchSourceLocation::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            } else {
                // This is thrown when arguments is read, not when the directions object is
                // created.
                throw UnsupportedOperationException(PishvazSearchSourceLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionPishvazFragmentToPishvazSearch(source: PishvazSearchSourceLocation):
                NavDirections = ActionPishvazFragmentToPishvazSearch(source)

        fun actionPishvazFragmentToMyActive(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pishvazFragment_to_myActive)

        fun actionPishvazFragmentToGroups(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pishvazFragment_to_groups)

        fun actionPishvazFragmentToMyCuts(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pishvazFragment_to_myCuts)

        fun actionGlobalPishvazFragment(): NavDirections =
                PishvazHomeGraphDirections.actionGlobalPishvazFragment()

        fun actionGlobalNormalFragment(): NavDirections =
                PishvazHomeGraphDirections.actionGlobalNormalFragment()
    }
}
