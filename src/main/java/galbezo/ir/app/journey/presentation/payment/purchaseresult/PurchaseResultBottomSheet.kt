/*
 * Shows the result of a tone purchase from the PurchaseInfo passed as a navigation argument, and
 * calls confirmPurchase on the view model when the sheet closes. The view model is scoped to the
 * activity, so this call reaches the same instance that the activity's other purchase sheets use.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseresult

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.BottomSheetPurchaseResultBinding
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmViewModel
import galbezo.ir.app.journey.util.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseResultBottomSheet : Hilt_PurchaseResultBottomSheet<PurchaseConfirmViewModel, BottomSheetPurchaseResultBinding>() {
    override val viewModel: PurchaseConfirmViewModel by activityViewModels()
    private val args: PurchaseResultBottomSheetArgs by navArgs()

    companion object {
        private val TAG = PurchaseResultBottomSheet::class.java.name
        val FRAGMENT_NAME = "PurchaseResultBottomSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null this whole block is skipped and the views stay unfilled.
        binding?.apply {
            val purchaseInfo = args.purchaseInfo
            tvToneName.text = purchaseInfo.toneName
            // A null groupId is shown as a purchase for all contacts; any other value is shown as
            // a purchase for a specific contact.
            if (purchaseInfo.groupId == null) {
                ivImage.setBackgroundResource(R.drawable.ic_all_contacts)
                tvPurchaseType.text = getString(R.string.all_contacts)
            } else {
                ivImage.setBackgroundResource(R.drawable.ic_contact)
                tvPurchaseType.text = getString(R.string.special_contact)
            }
            tvPrice.text = args.purchaseInfo.tomanPrice
            btnConfirm.setSafeOnClickListener { dismiss() }
        }
    }

    /**
     * Runs on every dismissal, not only after the confirm button, so closing the sheet in any way
     * still calls confirmPurchase; the call comes before the base dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.confirmPurchase()
        super.onDismiss(dialog)
    }
}
