/*
 * Typed navigation directions out of the splash destination: one to onboarding with no arguments,
 * and one to the update-app bottom sheet carrying an isForce flag.
 */
package galbezo.ir.app.journey.presentation.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R

/**
 * The private constructor leaves only the companion factories to build directions.
 */
class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToUpdateAppBottomSheetFragment(
    val isForce: Boolean
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_splashFragment_to_updateAppBottomSheetFragment

    /**
     * A fresh Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "isForce" must match the argument name the bottom sheet destination reads.
        result.putBoolean("isForce", this.isForce)
        return result
      }
  }

  companion object {
    fun actionSplashFragmentToOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingFragment)

    fun actionSplashFragmentToUpdateAppBottomSheetFragment(isForce: Boolean): NavDirections =
        ActionSplashFragmentToUpdateAppBottomSheetFragment(isForce)
  }
}
