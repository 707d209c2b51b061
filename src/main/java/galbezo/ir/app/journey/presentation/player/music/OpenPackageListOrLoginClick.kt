/*
 * A click callback that sends users with a userId to the package list, after logging a purchase
 * click from the music player, and sends all others to login.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.view.View
import galbezo.ir.app.journey.util.eventhandler.PurchaseSubSourceLocation

@Suppress("UnknownNullness")
internal class OpenPackageListOrLoginClick(
  private val fragment: MusicPlayerDialogFragment,
) : (@ParameterName(name = "it") View) -> Unit {
  override fun invoke(it: View) {
    if (fragment.userId != null) {
      // The event is logged before the sheet opens, and only for users with a userId.
      fragment.eventHandler.onArchivePurchaseClick(PurchaseSubSourceLocation.MusicPlayer)
      fragment.showPackageListBottomSheetDialogFragment()
    } else {
      fragment.showLoginBottomSheetDialogFragment()
    }
  }
}
