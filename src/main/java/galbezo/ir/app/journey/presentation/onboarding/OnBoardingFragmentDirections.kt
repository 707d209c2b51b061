/*
 * Defines the navigation action from the onboarding screen to the splash login bottom sheet. The
 * action carries one boolean, isFromAction, packed into a Bundle for the navigation library.
 */
package galbezo.ir.app.journey.presentation.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R

class OnBoardingFragmentDirections private constructor() {
  private data class ActionOnBoardingFragmentToSplashLoginBottomSheetDialogFragment(
    public val isFromAction: Boolean = true
  ) : NavDirections {
    /**
     * Resource id of the navigation action that this direction triggers.
     */
    override val actionId: Int = R.id.action_onBoardingFragment_to_splashLoginBottomSheetDialogFragment

    /**
     * A new Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("isFromAction", this.isFromAction)
      return result
    }
  }

  companion object {
    /**
     * The data class is private, so this is the only way to create the action. Omitting the
     * argument passes true.
     */
    fun actionOnBoardingFragmentToSplashLoginBottomSheetDialogFragment(isFromAction: Boolean =
        true): NavDirections =
        ActionOnBoardingFragmentToSplashLoginBottomSheetDialogFragment(isFromAction)
  }
}
