/*
 * Hides the like icon and gives the anchor frame an empty click listener on every call, whatever
 * the purchase flag.
 */
package galbezo.ir.app.journey.presentation.player.music

import galbezo.ir.app.journey.databinding.FragmentMusicPlayerBinding
import galbezo.ir.app.journey.util.makeGone

@Suppress("UnknownNullness")
internal class HideLikeAndDisableAnchor(
  private val binding: FragmentMusicPlayerBinding,
) : (@ParameterName(name = "hasPurchase") Boolean?) -> Unit {
  /**
   * hasPurchase is never read, so null, true and false give the same result.
   */
  override fun invoke(hasPurchase: Boolean?) {
    binding.ivLike.makeGone()
    binding.frameAnchor.setOnClickListener {
      // do nothing
    }
  }
}
