package galbezo.ir.app.journey.presentation.playlist

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPlaylistDetailBinding
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.setSafeOnClickListener

/**
 * What: Applies public playlist state UI.
 * How: Sets public labels/icons, requests the share link and wires share click.
 * When: Used by PlaylistDetailFragment when the playlist becomes public.
 */
internal class PublicStateHandler(
    private val binding: FragmentPlaylistDetailBinding,
    private val fragment: PlaylistDetailFragment
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        binding.tvPrivateState.setText(fragment.getString(R.string.public_playlist))
        binding.tvPrivateState.setTextColor(fragment.getResColor(R.color.colorAccent))
        binding.ivPlaylistLock.setImageResource(R.drawable.ic_playlist_unlock)
        // The link is requested as soon as the public state is applied, before any tap on the
        // share container.
        fragment.viewModel.getPlaylistShareLink(fragment.args.playlistId)
        val containerShare = binding.containerShare
        // Each later tap on the container requests the link again through
        // ContainerShareClickHandler.
        containerShare.setSafeOnClickListener(
            ContainerShareClickHandler(
                fragment
            )
        )
    }
}
