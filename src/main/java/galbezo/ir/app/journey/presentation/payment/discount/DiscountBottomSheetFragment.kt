/*
 * Shows the package passed through navigation args in a bottom sheet, applies a discount code to
 * it and then opens the purchase screen. The consume button sends the trimmed code and package id
 * to the view model, and the sheet reacts to its loading, error and discountPackage LiveData. The
 * pay button starts PurchaseActivity with the user's token and any remembered code. The purchase
 * result comes back in onActivityResult and is reported through the view model.
 */
package galbezo.ir.app.journey.presentation.payment.discount

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDiscountBottomSheetBinding
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.presentation.payment.purchase.PurchaseActivity
import galbezo.ir.app.journey.util.convertPriceToStringFormat
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscountBottomSheetFragment : Hilt_DiscountBottomSheetFragment<DiscountViewModel, FragmentDiscountBottomSheetBinding>() {

    /**
     * Scoped to package_graph, so the same view model instance and its data are shared by that
     * graph's destinations and outlive this sheet.
     */
    override val viewModel: DiscountViewModel by
    navGraphViewModels(R.id.package_graph) { defaultViewModelProviderFactory}
    private val args: DiscountBottomSheetFragmentArgs by navArgs()
    /**
     * Last submitted code; it is passed to the purchase screen and reset to null when the view
     * model reports an error.
     */
    private var mDiscountCode: String? = null
    private var mSelectedPackage: Package? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Panning instead of resizing keeps the code field in view when the keyboard opens.
        dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            mSelectedPackage = args.pack
            mSelectedPackage?.let {
                binding.tvDescription.text = it.title
                binding.tvPrice.text = it.getPackagePrice()
            }

            binding.btnCancel.setSafeOnClickListener {
                dismiss()
            }
            /**
             * if user tap on Purchase button
             */
            binding.btnPay.setSafeOnClickListener {
                mSelectedPackage?.let { pack ->
                    onBankGateway(pack, mDiscountCode)
                }
            }
            /** Discount code*/
            binding.btnConsume.setSafeOnClickListener {
                val code = binding.etCode.text?.trim().toString()
                // Only a non-empty code is submitted, and it is stored before the request so the
                // pay button can send it along.
                if (code.isNotEmpty()) {
                    it.hideKeyboard()
                    mDiscountCode = code
                    // When no package is selected, -1 is sent as the package id.
                    viewModel.activateDiscountCode(code, mSelectedPackage?.id ?: -1)
                    eventHandler.onDiscountActivateClick()
                }
            }


            /** Collect data from view model*/
            viewModel.start()

            // While a request runs, both buttons ignore taps, so a second code check or a purchase
            // cannot start mid-request.
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoadingData ->
                binding.animationView.ifTrueThenVisibleElseGone(isLoadingData)
                binding.btnConsume.isClickable = !isLoadingData
                binding.btnPay.isClickable = !isLoadingData
            }

            // A rejected code is dropped from both the field and mDiscountCode, so a later payment
            // goes ahead without it.
            viewModel._errorMessage.observe(viewLifecycleOwner) { message ->
                mDiscountCode = null
                binding.etCode.setText(null)
                binding.tvError.text = message
                binding.containerError.makeVisible()
            }

            // Only the first entry is read. Prices change only when its package id matches the
            // selected one, but the code area is swapped for the result area either way.
            viewModel.discountPackage.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    val discountPackage = it[0]
                    if (mSelectedPackage != null && discountPackage.pack.id == mSelectedPackage!!.id) {
                        binding.tvOldPrice.text = discountPackage.pack.getActualPrice()
                        binding.tvOldPrice.makeVisible()

                        context?.let {
                            binding.tvPrice.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.green
                                )
                            )
                        }

                        // The final price is divided by 10 before formatting, so 150000 is shown
                        // from 15000. Zero or a negative value shows the free text instead.
                        discountPackage.finalPrice?.let {
                            if (it > 0)
                                binding.tvPrice.text =
                                    getString(
                                        R.string.price_format,
                                        (it / 10).convertPriceToStringFormat()
                                    )
                            else binding.tvPrice.text = getString(R.string.free)
                        }


                    }

                    binding.containerCode.makeInvisible()
                    binding.containerResult.makeVisible()
                }
            }

        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 120 is the request code used when launching the purchase screen
        if (resultCode == Activity.RESULT_OK && requestCode == 120) {
            // Any other result code, or a different request code, counts as an unsuccessful
            // purchase.
            viewModel.showSuccessfulPurchaseMessage(mSelectedPackage)
        } else viewModel.showUnsuccessfulPurchaseMessage()
    }

    private fun onBankGateway(
        pack: Package,
        discountCode: String?
    ) {
        this.mSelectedPackage = pack
        val user = viewModel.receivedUserFromDatabase.value
        // Token from the user currently held by the view model, prefixed with "JWT ".
        val jwt = "JWT ${user?.token}"

        // If the fragment has no context, nothing is launched.
        context?.let {
            startActivityForResult(
                PurchaseActivity.startWithBrowseAction(
                    it,
                    pack,
                    jwt,
                    discountCode
                ), 120
            )
        }
    }

    override fun onDestroyView() {
        // Clearing the binding stops the sheet from holding views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {

        val FRAGMENT_NAME: String = "DiscountBottomSheetFragment"
    }
}
