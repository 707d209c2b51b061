/*
 * A click callback that ignores its view and asks the fragment to show the demo tooltip.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.view.View

@Suppress("UnknownNullness")
internal class ShowDemoTooltipClick(
  private val fragment: MusicPlayerDialogFragment,
) : (@ParameterName(name = "it") View) -> Unit {
  override fun invoke(it: View) {
    fragment.showDemoTooltip()
  }
}
