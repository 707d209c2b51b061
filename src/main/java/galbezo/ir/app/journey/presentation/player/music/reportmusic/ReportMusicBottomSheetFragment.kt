/*
 * Shows a bottom sheet that lists the report options passed in through its navigation arguments.
 * Tapping an option navigates to the report description screen with the content id and the chosen
 * option. The fragment is its own adapter callback, so the adapter keeps a reference back to it
 * while the view exists.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.databinding.FragmentReportMusicBottomSheetBinding
import galbezo.ir.app.journey.domain.model.report.ReportOption
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportMusicBottomSheetFragment : Hilt_ReportMusicBottomSheetFragment<EmptyViewModel, FragmentReportMusicBottomSheetBinding>(),
    ReportMusicCallback {
    override val viewModel: EmptyViewModel by viewModels()
    private val args: ReportMusicBottomSheetFragmentArgs by navArgs()
    private var mAdapter: ReportMusicAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnCancel.setSafeOnClickListener {
                dismiss()
            }
            // A null options list becomes an empty list, so the sheet shows no rows instead of
            // failing.
            mAdapter = ReportMusicAdapter(args.reportDetail.options ?: listOf(), this@ReportMusicBottomSheetFragment)
            rvOptions.apply {
                setHasFixedSize(true)
                adapter = mAdapter
            }
        }
    }

    override fun onDestroyView() {
        // Releases the adapter built for the destroyed view, which holds this fragment as its
        // callback. The next onViewCreated builds a new one.
        mAdapter = null
        super.onDestroyView()
    }

    override fun onOptionClicked(option: ReportOption) {

        val directions = ReportMusicBottomSheetFragmentDirections
            .actionReportMusicToReportDescription(args.contentId, option)
        findNavController().navigate(directions)
    }


}
