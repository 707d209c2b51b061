/*
 * Offers the one navigation action from the UGC screen, to the recorder destination, carrying no
 * arguments.
 */
package galbezo.ir.app.journey.presentation.ugc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R

class UGCFragmentDirections private constructor() {
  companion object {
    fun actionUgcFragmentToRecorderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ugcFragment_to_recorderFragment)
  }
}
