/*
 * Shows a confirmation bottom sheet for a tone purchase, filled from navigation arguments, and on
 * confirm asks the view model to set the tone as a ringback tone by the method matching the tone
 * type. All views, listeners and observers are set up once in onViewCreated. The view model then
 * drives the rest through three LiveData streams: loading shows an animation, failure pops back
 * past the purchase sheet, and success opens the result sheet.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseconfirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.BottomSheetPurchaseConfirmBinding
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseConfirmBottomSheet :
    Hilt_PurchaseConfirmBottomSheet<PurchaseConfirmViewModel, BottomSheetPurchaseConfirmBinding>() {

    companion object {
        private val TAG = PurchaseConfirmBottomSheet::class.java.name
        val FRAGMENT_NAME = "PurchaseConfirmBottomSheet"
    }

    /**
     * Scoped to the host activity, so this sheet shares the instance, and the state of its
     * LiveData, with other fragments of the same activity that obtain it the same way.
     */
    override val viewModel: PurchaseConfirmViewModel by activityViewModels()

    /**
     * navArgs reads purchaseInfo and toneType lazily from the fragment's arguments on first
     * access.
     */
    private val args: PurchaseConfirmBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When binding is null, nothing is filled in and no click listeners or observers are
        // registered.
        binding?.let { binding ->
            val purchaseInfo = args.purchaseInfo
            binding.tvToneName.text = purchaseInfo.toneName
            binding.tvSinger.text = purchaseInfo.singer

            binding.ivImage.loadImage(purchaseInfo.avatar)
            binding.tvPrice.text = getString(R.string.activation_cost_from_number, purchaseInfo.tomanPrice)

            // A null groupId means the tone applies to all contacts. Otherwise the text names the
            // group, and a null groupName or groupNumber is shown as empty text.
            if (args.purchaseInfo.groupId == null) {
                binding.ivTitle.setImageResource(R.drawable.ic_all_contacts)
                binding.tvDescription.text = getString(R.string.activate_for_all_your_contacts)
            } else {
                binding.ivTitle.setImageResource(R.drawable.ic_contact)
                binding.tvDescription.text = getString(
                    R.string.activate_for_special_contact,
                    purchaseInfo.groupName ?: "",
                    purchaseInfo.groupNumber ?: ""
                )
            }

            binding.btnCancel.setSafeOnClickListener {
                this.dismiss()
            }

            // Several types share a view-model method: UGC_ALL and SONG_CUT_ALL both use
            // setSongCutAsRingBackTone, UGC_SPECIAL and SONG_CUT_SPECIAL both use
            // setAsGroupRingBackTone, and both MANUAL types use setAsManualRingBackTone. Any type
            // not listed makes the button do nothing.
            binding.btnConfirm.setSafeOnClickListener {
                when (args.toneType) {
                    PurchaseToneType.TYPE_TRACK -> {
                        viewModel.setTrackAsRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_NORMAL_CUT_ALL -> {
                        viewModel.setNormalCutAsRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_SHARED_ALL -> {
                        viewModel.setSharedCutAsRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_SHARED_SPECIAL -> {
                        viewModel.setSharedGroupCutAsRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_UGC_ALL -> {
                        viewModel.setSongCutAsRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_UGC_SPECIAL -> {
                        viewModel.setAsGroupRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_SONG_CUT_ALL -> {
                        viewModel.setSongCutAsRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_SONG_CUT_SPECIAL -> {
                        viewModel.setAsGroupRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_MANUAL_ALL -> {
                        viewModel.setAsManualRingBackTone(args.purchaseInfo)
                    }

                    PurchaseToneType.TYPE_MANUAL_SPECIAL -> {
                        viewModel.setAsManualRingBackTone(args.purchaseInfo)
                    }

                    else -> {

                    }
                }
            }

            // Tied to viewLifecycleOwner, so updates stop when this sheet's view is destroyed.
            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                binding.animationView.ifTrueThenVisibleElseGone(it)
            }

            // The emitted value is ignored. Any emission pops the back stack up to and including
            // tonePurchaseBottomSheet, which also removes this sheet above it.
            viewModel.purchaseFailed.observe(viewLifecycleOwner) {
                this@PurchaseConfirmBottomSheet.findNavController()
                    .popBackStack(R.id.tonePurchaseBottomSheet, true)
            }

            // Any emission navigates, whatever its value, and passes the same purchaseInfo on to
            // the result sheet.
            viewModel.isTonePurchased.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet(args.purchaseInfo)
                )
            }
        }
    }
}
