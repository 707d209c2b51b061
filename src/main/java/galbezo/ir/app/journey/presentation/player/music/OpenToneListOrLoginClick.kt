/*
 * A click callback that shows the tone list dialog when the fragment has a userId, or the login
 * sheet when it is null.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.view.View

@Suppress("UnknownNullness")
internal class OpenToneListOrLoginClick(
  private val fragment: MusicPlayerDialogFragment,
) : (@ParameterName(name = "it") View) -> Unit {
  override fun invoke(it: View) {
    if (fragment.userId != null) {
      fragment.showMusicToneListDialogFragment()
    } else {
      fragment.showLoginBottomSheetDialogFragment()
    }
  }
}
