/*
 * Shows a confirmation sheet for removing one download order and passes the order id on when the
 * user confirms. The title, order id and description flag come from its navigation arguments.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.BottomSheetRemoveDownloadingBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.android.downloader.MyDownloadManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Asks before an active download is removed. The answer goes through the activity-scoped view
 * model to the downloading screen, which removes the order.
 */
@AndroidEntryPoint
class RemoveDownloadingBottomSheet :
    Hilt_RemoveDownloadingBottomSheet<RemoveDownloadingViewModel, BottomSheetRemoveDownloadingBinding>() {

    /**
     * Scoped to the activity, so the instance that receives confirmRemove outlives this sheet once
     * it is dismissed.
     */
    override val viewModel: RemoveDownloadingViewModel by activityViewModels()
    /**
     * Parsed from the fragment arguments on first access; a missing title or order id throws at
     * that point.
     */
    private val args: RemoveDownloadingBottomSheetArgs by navArgs()

    @Inject
    lateinit var downloadManager: MyDownloadManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is bound while binding is null.
        binding?.apply {
            tvTitle.text = args.title
            tvQuestion.text = getString(R.string.are_you_sure_wanna_remove_this_item)
            // Albums and playlists take their downloaded songs with them.
            tvDescription.ifTrueThenVisibleElseGone(args.showDescription)
            btnCancel.setSafeOnClickListener {
                dismiss()
            }
            btnRemove.setSafeOnClickListener {
                // The id is handed to the view model before dismiss(); Cancel only dismisses, so
                // only this button reports an id.
                viewModel.confirmRemove(args.orderId)
                dismiss()
            }
        }
    }
}
