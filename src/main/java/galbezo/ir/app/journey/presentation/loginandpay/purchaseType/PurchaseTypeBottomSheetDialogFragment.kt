/*
 * Shows a bottom sheet that asks the user to choose a single purchase or a subscription, and
 * reports the choice through a callback that the host assigns. Tapping either card passes an
 * integer constant to onSubmit, while the cancel button only dismisses the sheet. The binding
 * exists only between onCreateView and onDestroyView, and the sheet is set not to close when the
 * user touches outside it.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPurchaseTypeBottomSheetDialogBinding
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseTypeBottomSheetDialogFragment : Hilt_PurchaseTypeBottomSheetDialogFragment() {

    /**
     * The binding is set to null in onDestroyView, so the fragment does not hold on to the
     * destroyed view hierarchy.
     */
    private var binding: FragmentPurchaseTypeBottomSheetDialogBinding? = null
    /**
     * The host assigns this callback. If it is null, card taps do nothing and the sheet stays
     * open, because choosing a type does not call dismiss.
     */
    var purchaseTypeCallback: OnPurchaseTypeCallback? = null

    /**
     * The dialog already exists when this runs. SOFT_INPUT_ADJUST_RESIZE makes the window shrink
     * to fit above the keyboard.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPurchaseTypeBottomSheetDialogBinding.inflate(
            inflater,
            container,
            false
        )

        binding?.purchaseTypeCancelButton?.setSafeOnClickListener {
            dismiss()
        }

        // Choosing a card reports the type but leaves closing the sheet to whoever owns the
        // callback.
        binding?.purchaseSingleCardView?.setSafeOnClickListener {
            purchaseTypeCallback?.onSubmit(TYPE_PURCHASE_SINGLE)
        }

        binding?.purchaseSubscriptionCardView?.setSafeOnClickListener {
            purchaseTypeCallback?.onSubmit(TYPE_PURCHASE_SUBSCRIPTION)
        }

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        /**
         * This is the simple class name, which can serve as a fragment tag when the sheet is
         * shown.
         */
        val FRAGMENT_NAME: String = PurchaseTypeBottomSheetDialogFragment::class.java.simpleName
        /**
         * Callers should compare the value from onSubmit with these constants, because
         * subscription is 1 and single is 2.
         */
        const val TYPE_PURCHASE_SUBSCRIPTION = 1
        const val TYPE_PURCHASE_SINGLE = 2
    }

}
