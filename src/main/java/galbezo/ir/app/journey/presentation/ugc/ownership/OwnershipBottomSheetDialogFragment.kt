/*
 * Shows the ownership choices for a cut: the user's own voice, an instrumental, or someone else's
 * music, each opened as a child bottom sheet. The instrumental and others-music sheets report back
 * to this fragment directly as their callback. The your-voice result arrives through a view model
 * scoped to the activity. Each result is forwarded to onCutActivityCallback, and most results also
 * close this dialog.
 */
package galbezo.ir.app.journey.presentation.ugc.ownership

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentOwnershipBottomSheetDialogBinding
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.presentation.cut.OnCutActivityCallback
import galbezo.ir.app.journey.presentation.ugc.instrumental.InstrumentalBottomSheetFragment
import galbezo.ir.app.journey.presentation.ugc.othersmusic.OthersMusicBottomSheetFragment
import galbezo.ir.app.journey.presentation.ugc.yourvoice.YourVoiceBottomSheetFragment
import galbezo.ir.app.journey.presentation.ugc.yourvoice.YourVoiceViewModel
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OwnershipBottomSheetDialogFragment :
    Hilt_OwnershipBottomSheetDialogFragment<EmptyViewModel, FragmentOwnershipBottomSheetDialogBinding>(),
    OnCutActivityCallback {

    companion object {
        /**
         * FRAGMENT_NAME is the class's simple name, while TAG below is the fully qualified name,
         * so the two strings differ.
         */
        val FRAGMENT_NAME = OwnershipBottomSheetDialogFragment::class.java.simpleName
        val TAG = OwnershipBottomSheetDialogFragment::class.java.name
    }

    private val emptyViewModel: EmptyViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so the same instance can be reached
     * from other fragments of that activity and outlives this sheet.
     */
    private val yourVoiceViewModel: YourVoiceViewModel by activityViewModels()
    /**
     * Every forward uses a safe call, so results are dropped silently while this is null.
     */
    var onCutActivityCallback: OnCutActivityCallback? = null

    fun getLayoutId(): Int = R.layout.fragment_ownership_bottom_sheet_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once shown, clear the sheet background and open it fully expanded
        dialog?.setOnShowListener { di ->
            viewModel.viewModelScope.launch {
                // Waits 100 ms before looking up the sheet container. The launch uses viewModel's
                // scope, not the view's lifecycle.
                delay(100)
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                    it.background = null
                    // BottomSheetBehavior.from throws if the view has no bottom sheet behavior
                    // attached.
                    val bottomSheetBehavor: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                    // Going straight to expanded skips the collapsed peek height.
                    bottomSheetBehavor.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If binding is null, no listeners are set and every option stays inert.
        binding?.apply {
            ownershipCancelButton.setOnClickListener {
                dialog?.dismiss()
            }
            // Unlike the other two options, the your-voice sheet gets no callback here; its result
            // comes through yourVoiceViewModel instead.
            containerYourVoice.setSafeOnClickListener {
                NavigationManager.showDialogFragment(
                    childFragmentManager, YourVoiceBottomSheetFragment().also {
                    }, YourVoiceBottomSheetFragment.FRAGMENT_NAME
                )

            }
            // The your-voice sheet reports its submit through the activity's YourVoiceViewModel.
            yourVoiceViewModel.yourVoiceCallback.observe(viewLifecycleOwner) { name ->
                yourVoiceSubmit(name)
            }
            containerInstrumental.setSafeOnClickListener {
                NavigationManager.showDialogFragment(
                    childFragmentManager, InstrumentalBottomSheetFragment().also {
                        // Each child sheet created here calls this fragment's overrides below,
                        // which relay to onCutActivityCallback.
                        it.callback = this@OwnershipBottomSheetDialogFragment
                    }, InstrumentalBottomSheetFragment.FRAGMENT_NAME
                )

            }
            containerOthersMusic.setSafeOnClickListener {
                NavigationManager.showDialogFragment(
                    childFragmentManager, OthersMusicBottomSheetFragment().also {
                        it.callback = this@OwnershipBottomSheetDialogFragment
                    }, OthersMusicBottomSheetFragment.FRAGMENT_NAME
                )
            }
        }
    }

    /**
     * Dismisses before forwarding, while the other submit methods forward first and then dismiss.
     */
    override fun yourVoiceSubmit(name: String) {
        dialog?.dismiss()
        onCutActivityCallback?.yourVoiceSubmit(name)
    }

    override fun yourGroupUgcSubmit(name: String) {

    }

    override fun instrumentalSubmit(name: String) {
        onCutActivityCallback?.instrumentalSubmit(name)
        dialog?.dismiss()
    }

    override fun otherMusicSubmit(ugcSinger: UgcSinger, songName: String) {
        onCutActivityCallback?.otherMusicSubmit(ugcSinger, songName)
        dialog?.dismiss()
    }

    override fun customSingerSubmit(singerName: String, songName: String) {
        onCutActivityCallback?.customSingerSubmit(singerName, songName)
        dialog?.dismiss()
    }

    /**
     * Forwards without dismissing, so the sheet stays open after the check.
     */
    override fun checkData(artist: String, description: String, ownership: Int) {
        onCutActivityCallback?.checkData(artist, description, ownership)
    }

    /**
     * Satisfies the base class's viewModel with the fragment-scoped emptyViewModel, which is the
     * scope used by the launch in onViewCreated.
     */
    override val viewModel: EmptyViewModel get() = emptyViewModel
}
