/*
 * Shows a bottom sheet with three ways to choose who a purchase is for: entering a new contact,
 * picking from the device contacts, or picking a group, plus a cancel button that dismisses it.
 * Each choice navigates to its own destination and forwards the same purchaseInfo and toneType
 * this sheet received as navigation arguments. The contact-picking path goes through a permission
 * request first. Its result callback navigates only when READ_CONTACTS is granted and shows a long
 * error snackbar otherwise.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegrouptype

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.BottomSheetPurchaseGroupTypeBinding
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseGroupTypeBottomSheet :
    Hilt_PurchaseGroupTypeBottomSheet<EmptyViewModel, BottomSheetPurchaseGroupTypeBinding>() {

    companion object {
        private val TAG = PurchaseGroupTypeBottomSheet::class.java.name
        val FRAGMENT_NAME = "PurchaseGroupTypeBottomSheet"
    }

    override val viewModel: EmptyViewModel by viewModels()

    private val args: PurchaseGroupTypeBottomSheetArgs by navArgs()

    /**
     * The launcher is registered in a property initializer because the Activity Result API
     * requires registration before the fragment reaches STARTED. Registering later, for example
     * inside the click listener, throws IllegalStateException.
     */
    private val contactPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // The args are read here, at callback time, rather than earlier, so the navArgs
                // lazy delegate only parses the fragment's arguments once they exist.
                findNavController().navigate(
                    PurchaseGroupTypeBottomSheetDirections.actionGroupTypeToPurchaseContact(
                        purchaseInfo = args.purchaseInfo,
                        toneType = args.toneType
                    )
                )

            } else {
                showErrorSnack(
                    getString(R.string.unfortunately_you_denied_read_contacts_permission),
                    Snackbar.LENGTH_LONG
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is nullable, so if it is null at this point the block is skipped and none of the
        // buttons get listeners.
        binding?.apply {
            btnCancel.setSafeOnClickListener { dismiss() }
            containerNewContact.setSafeOnClickListener {
                findNavController().navigate(
                    PurchaseGroupTypeBottomSheetDirections.actionGroupTypeToPurchaseNewContact(
                        purchaseInfo = args.purchaseInfo,
                        toneType = args.toneType
                    )
                )
            }
            containerPickContact.setSafeOnClickListener {
                // If the permission was already granted, the system returns true without showing a
                // dialog, and the callback above navigates straight away.
                contactPermission.launch(
                    Manifest.permission.READ_CONTACTS
                )
            }
            containerPickGroup.setSafeOnClickListener {
                findNavController().navigate(
                    PurchaseGroupTypeBottomSheetDirections.actionGroupTypeToPurchaseGroups(
                        purchaseInfo = args.purchaseInfo,
                        toneType = args.toneType
                    )
                )
            }

        }
    }
}
