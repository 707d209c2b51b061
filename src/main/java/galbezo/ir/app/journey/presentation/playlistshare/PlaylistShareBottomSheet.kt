/*
 * Shows a bottom sheet that warns before a playlist is made public, with parts of the warning
 * colored red. Confirm sends the playlist id from the navigation arguments to the activity-scoped
 * view model, and cancel closes the sheet. After confirm, the sheet does not close on its own. It
 * follows the view model's loading and dismiss signals, observed against the view lifecycle.
 */
package galbezo.ir.app.journey.presentation.playlistshare

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.BottomSheetPlaylistShareBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistShareBottomSheet :
    Hilt_PlaylistShareBottomSheet<PlaylistShareViewModel, BottomSheetPlaylistShareBinding>() {

    override val viewModel: PlaylistShareViewModel by activityViewModels()
    private val args: PlaylistShareBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val fullText = getString(R.string.public_playlist_warning)
            // Span offsets are fixed character positions, so the warning text must be at least 28
            // characters long or setSpan throws, and any rewording or translation moves what gets
            // colored.
            val spannable = SpannableString(fullText)
            // Highlight a fixed word and the trailing part of the warning in red
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                21,
                25,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Counts back from the end, so this span always covers the final 28 characters.
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                spannable.length - 28,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvDescription.text = spannable

            btnCancel.setSafeOnClickListener {
                this@PlaylistShareBottomSheet.dismiss()
            }
            btnConfirm.setSafeOnClickListener {
                viewModel.confirmPublicWarning(args.playlistId)
            }
            viewModel.apply {
                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }
                // Any emission closes the sheet, whatever its value.
                shouldDismiss.observe(viewLifecycleOwner) {
                    dismiss()
                }
            }
        }
    }

    companion object {
        val TAG = "PlaylistShareBottomSheet"
        val FRAGMENT_NAME = "PlaylistShareBottomSheet"
    }
}
