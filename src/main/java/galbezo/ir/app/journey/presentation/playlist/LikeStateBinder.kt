/*
 * Draws the playlist detail follow button from a liked flag. Each state gets its own label,
 * colours, outline and click action, so that a press flips the follow state through the fragment's
 * view model.
 */
package galbezo.ir.app.journey.presentation.playlist

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPlaylistDetailBinding
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

class LikeStateBinder(
    private val binding: FragmentPlaylistDetailBinding,
    private val fragment: PlaylistDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        if (isLiked) {
            binding.tvFollowPlaylist.text = fragment.getString(R.string.followed)
            binding.tvFollowPlaylist.setTextColor(fragment.getResColor(R.color.white))
            binding.tvFollowPlaylist.setBackgroundResource(R.drawable.background_rectangle_white_stroke_extra_radius)
            binding.tvFollowPlaylist.setSafeOnClickListener {
                // While followed, a tap asks the view model to unfollow this playlist by its id.
                fragment.viewModel.dislikePlaylist(fragment.args.playlistId)
            }
        } else {
            binding.tvFollowPlaylist.text = fragment.getString(R.string.follow)
            binding.tvFollowPlaylist.setTextColor(fragment.getResColor(R.color.colorAccent))
            binding.tvFollowPlaylist.setBackgroundResource(R.drawable.background_rectangle_stroke_extra_radius)
            binding.tvFollowPlaylist.setSafeOnClickListener {
                // While not followed, the tap plays the like animation first and then asks the
                // view model to like the playlist.
                fragment.likeMotionAnimation()
                fragment.viewModel.likePlaylist(fragment.args.playlistId)
            }
        }
        // This runs after both branches, so the button appears once the first state is bound.
        binding.tvFollowPlaylist.makeVisible()
    }
}
