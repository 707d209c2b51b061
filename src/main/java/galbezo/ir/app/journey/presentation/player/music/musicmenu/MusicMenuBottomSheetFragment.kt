/*
 * Builds a bottom-sheet menu for one song passed in through navigation arguments and turns each
 * tap into a MusicMenuResponse event. Every active option calls onUiEvent on the activity-scoped
 * view model and then pops the back stack, so the sheet closes after reporting the choice. The
 * lyrics, tone list and report options depend on the arguments. When their data is absent they are
 * tinted gray and given an empty click listener; otherwise they use grayC1 and send their event.
 */
package galbezo.ir.app.journey.presentation.player.music.musicmenu

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMusicMenuBottomSheetBinding
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MusicMenuBottomSheetFragment :
    Hilt_MusicMenuBottomSheetFragment<MusicMenuViewModel, FragmentMusicMenuBottomSheetBinding>() {

    /**
     * activityViewModels ties the instance to the host activity, so other fragments in that
     * activity get the same object this way, and it stays alive after this sheet is popped.
     */
    override val viewModel: MusicMenuViewModel by activityViewModels()

    private val args: MusicMenuBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When binding is null nothing below runs, and the sheet gets no title or listeners.
        binding?.let { binding ->
            binding.tvTitle.text = args.song.subtitle ?: ""

            binding.btnCancel.setSafeOnClickListener { findNavController().popBackStack() }
            binding.containerShare.setSafeOnClickListener {
                viewModel.onUiEvent(MusicMenuResponse.ShareSong)
                findNavController().popBackStack()
            }
            binding.containerPlaylist.setSafeOnClickListener {
                viewModel.onUiEvent(MusicMenuResponse.AddToPlaylist)
                findNavController().popBackStack()
            }
            // A null songLyrics, a null lyrics or an empty lyrics all take this branch, so the
            // item stays gray and taps on it do nothing.
            if (args.songLyrics?.lyrics.isNullOrEmpty()) {
                binding.tvLyrics.setTextColor(getResColor(R.color.gray))
                binding.ivLyrics.setColorFilter(getResColor(R.color.gray))
                binding.containerSubtitle.setSafeOnClickListener { }
            } else {
                binding.tvLyrics.setTextColor(getResColor(R.color.grayC1))
                binding.ivLyrics.setColorFilter(getResColor(R.color.grayC1))
                binding.containerSubtitle.setSafeOnClickListener {
                    viewModel.onUiEvent(MusicMenuResponse.Subtitle)
                    findNavController().popBackStack()
                }
            }
            binding.containerArtist.setSafeOnClickListener {
                viewModel.onUiEvent(MusicMenuResponse.ArtistPage)
                findNavController().popBackStack()
            }
            // Comparing with true makes a null isSliceable behave like false, which disables the
            // tone list.
            if (args.song.isSliceable == true) {
                binding.tvToneList.setTextColor(getResColor(R.color.grayC1))
                binding.ivToneList.setColorFilter(getResColor(R.color.grayC1))
                binding.containerToneList.setSafeOnClickListener {
                    viewModel.onUiEvent(MusicMenuResponse.TonesPage)
                    findNavController().popBackStack()
                }
            } else {
                binding.tvToneList.setTextColor(getResColor(R.color.gray))
                binding.ivToneList.setColorFilter(getResColor(R.color.gray))
                binding.containerToneList.setSafeOnClickListener {}
            }
            binding.containerTimer.setSafeOnClickListener {
                viewModel.onUiEvent(MusicMenuResponse.SleepTimer)
                findNavController().popBackStack()
            }
            // This follows the same rule as lyrics: a null reportDetail, null options or no
            // options disables reporting.
            if (args.reportDetail?.options.isNullOrEmpty()) {
                binding.tvReport.setTextColor(getResColor(R.color.gray))
                binding.ivReport.setColorFilter(getResColor(R.color.gray))
                binding.containerReport.setSafeOnClickListener {

                }
            } else {
                binding.tvReport.setTextColor(getResColor(R.color.grayC1))
                binding.ivReport.setColorFilter(getResColor(R.color.grayC1))
                binding.containerReport.setSafeOnClickListener {
                    viewModel.onUiEvent(MusicMenuResponse.ReportMusic)
                    findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        /**
         * TAG holds the fully qualified class name, while FRAGMENT_NAME is the plain literal, so
         * the two strings differ.
         */
        val TAG: String = MusicMenuBottomSheetFragment::class.java.name
        val FRAGMENT_NAME: String = "MusicMenuBottomSheetFragment"
    }
}
