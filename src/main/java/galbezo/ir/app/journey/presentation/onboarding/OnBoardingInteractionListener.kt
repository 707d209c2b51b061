/*
 * Declares a single callback for a login click during onboarding.
 */
package galbezo.ir.app.journey.presentation.onboarding

interface OnBoardingInteractionListener {

  fun onLoginClicked()

}
