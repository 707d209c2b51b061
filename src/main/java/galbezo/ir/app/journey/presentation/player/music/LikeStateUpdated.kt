/*
 * Sets the like icon in the player binding to a filled heart when liked and an outlined heart
 * otherwise.
 */
package galbezo.ir.app.journey.presentation.player.music

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMusicPlayerBinding

@Suppress("UnknownNullness")
internal class LikeStateUpdated(
  private val binding: FragmentMusicPlayerBinding,
) : (@ParameterName(name = "isLiked") Boolean?) -> Unit {
  override fun invoke(isLiked: Boolean?) {
    // A null flag throws NullPointerException here, so callers must pass true or false.
    if (isLiked!!) {
      binding.ivLike.setImageResource(R.drawable.ic_favorite_fill_white_24px_vector)
    } else {
      binding.ivLike.setImageResource(R.drawable.ic_favorite_border_white_24px_vector)
    }
  }
}
