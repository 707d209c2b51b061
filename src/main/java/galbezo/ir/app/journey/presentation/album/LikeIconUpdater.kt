/*
 * Boolean callback that sets the like image on the detail-album binding: the filled favorite
 * drawable when true, the bordered one when false.
 */
package galbezo.ir.app.journey.presentation.album

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDetailAlbumBinding

class LikeIconUpdater(private val binding: FragmentDetailAlbumBinding) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        if (isLiked)
            binding.ivLike.setImageResource(R.drawable.ic_favorite_fill_white_24px_vector)
        else
            binding.ivLike.setImageResource(R.drawable.ic_favorite_border_white_24px_vector)
    }
}
