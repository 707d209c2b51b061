/*
 * Builds the login sheet's one outgoing action. It carries a url string to the destination id
 * action_loginBottomSheet_to_yelloNameDialog and is reachable only through the companion function.
 */
package galbezo.ir.app.journey.presentation.login

import android.os.Bundle

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.R

class LoginBottomSheetDialogFragmentDirections private constructor() {
  private data class ActionLoginBottomSheetToYelloNameDialog(
    val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginBottomSheet_to_yelloNameDialog

    /**
     * This is a getter, so every read builds a new Bundle holding the url under the key "url".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    public fun actionLoginBottomSheetToYelloNameDialog(url: String): NavDirections =
        ActionLoginBottomSheetToYelloNameDialog(url)
  }
}
