/*
 * Sets the like button's image from a flag: the filled heart when the video is liked, the outlined
 * heart otherwise.
 */
package galbezo.ir.app.journey.presentation.videodetail

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding

internal class VideoDetailLikeIcon(
    private val binding: FragmentVideoDetailBinding
) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        binding.ivVideoLike.setImageResource(
            when {
                isLiked -> R.drawable.ic_favorite_fill_white_24px_vector
                else -> R.drawable.ic_favorite_border_white_24px_vector
            }
        )
    }
}
