/*
 * Shows a bottom sheet where the user writes a free-text description for a chosen report option
 * and sends it for a piece of content. The navigation arguments supply the option and the content
 * id. The view model is shared at activity scope, and its loading and dismiss LiveData drive the
 * progress animation and the closing of the report flow.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentReportDescriptionBottomSheetBinding
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDescriptionBottomSheetFragment :
    Hilt_ReportDescriptionBottomSheetFragment<ReportDescriptionViewModel, FragmentReportDescriptionBottomSheetBinding>() {
    /**
     * Scoped to the activity, so this sheet shares one ReportDescriptionViewModel instance with
     * any other fragment of the same activity that also uses activityViewModels.
     */
    override val viewModel: ReportDescriptionViewModel by activityViewModels()
    private val args: ReportDescriptionBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // When the option has no title, both text views keep whatever text the layout gives
            // them.
            args.option.title?.let { title ->
                tvTitle.text = title
                tvDescription.text =
                    getString(R.string.write_your_report_description, title)
            }
            etDescription.setOnFocusChangeListener { view, b ->
                if (b) {
                    // Scroll to the bottom shortly after the input gains focus
                    view.delayOnLifecycle(400) {
                        nestedView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
            btnSend.setSafeOnClickListener {
                // A tap with no option id does nothing, so no report is sent for such an option.
                args.option.id?.let { reportOptionId ->
                    viewModel.sendSelectedOption(
                        contentId = args.contentId,
                        optionId = reportOptionId,

                        description = etDescription.text.toString()
                    )
                }
            }
            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }
            viewModel.shouldDismiss.observe(viewLifecycleOwner) {
                // Any emission closes the flow, whatever its value; inclusive true also pops the
                // report options sheet, not just this one.
                findNavController().popBackStack(R.id.reportMusicBottomSheetFragment, true)
            }
        }
    }
}
