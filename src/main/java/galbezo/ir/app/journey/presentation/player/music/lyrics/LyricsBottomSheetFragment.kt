/*
 * Shows a song's lyrics as text in a dialog fragment and closes it by popping the navigation back
 * stack. The lyrics arrive as a navigation argument that LyricsBottomSheetFragmentArgs reads from
 * the fragment's arguments bundle, and they are bound to the layout once the view exists.
 */
package galbezo.ir.app.journey.presentation.player.music.lyrics

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.databinding.FragmentLyricsBottomSheetBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LyricsBottomSheetFragment :
    Hilt_LyricsBottomSheetFragment<EmptyViewModel, FragmentLyricsBottomSheetBinding>() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The window is neither resized nor panned when the soft keyboard appears; the call is
        // skipped if the dialog has no window yet.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private val args: LyricsBottomSheetFragmentArgs by navArgs()
    override val viewModel: EmptyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // A null lyrics field is shown as empty text.
            tvLyrics.text = args.songLyrics.lyrics.orEmpty()
            btnClose.setSafeOnClickListener {
                // Closing pops this destination off the navigation back stack instead of
                // dismissing the dialog directly.
                findNavController().popBackStack()
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
    }

    companion object {
        /**
         * TAG is the fully qualified class name, while FRAGMENT_NAME is a fixed simple name.
         */
        val TAG = LyricsBottomSheetFragment::class.java.name
        val FRAGMENT_NAME = "LyricsBottomSheetFragment"
    }
}
