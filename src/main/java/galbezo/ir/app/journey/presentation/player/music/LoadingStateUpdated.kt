/*
 * Mirrors a loading flag on the player: it shows the loading view, hides the toggle and disables
 * the seek bar while loading, and reverses all three otherwise.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.core.view.isInvisible
import galbezo.ir.app.journey.databinding.FragmentMusicPlayerBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

@Suppress("UnknownNullness")
internal class LoadingStateUpdated(
  private val binding: FragmentMusicPlayerBinding,
) : (@ParameterName(name = "isLoading") Boolean?) -> Unit {
  override fun invoke(isLoading: Boolean?) {
    // After this !!, which throws on null, isLoading is smart-cast to non-null for the next two
    // lines.
    binding.loadingView.ifTrueThenVisibleElseGone(isLoading!!)
    binding.ivToggle.isInvisible = isLoading
    binding.seekBar.isEnabled = !isLoading
  }
}
