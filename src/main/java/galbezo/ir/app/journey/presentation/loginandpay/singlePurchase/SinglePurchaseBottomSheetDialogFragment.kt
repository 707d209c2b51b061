/*
 * Shows a purchase sheet for one song cut passed in the arguments. It asks the view model for
 * either the UGC or the single-purchase price and then reacts to its LiveData streams: price,
 * error, loading and subscription result. Tapping the purchase area hides it and calls
 * setCutAsRingBackTone. An error shows it again so the user can retry. A success logs a tracking
 * event, reveals the success container and makes the cancel button notify singlePurchaseCallback
 * before dismissing.
 */
package galbezo.ir.app.journey.presentation.loginandpay.singlePurchase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSinglePurchaseBottomSheetDialogBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.convertPriceToStringFormat
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet that offers a single purchase of the given song cut as ring-back tone.
 */
@AndroidEntryPoint
class SinglePurchaseBottomSheetDialogFragment : Hilt_SinglePurchaseBottomSheetDialogFragment<SinglePurchaseViewModel, FragmentSinglePurchaseBottomSheetDialogBinding>() {

    companion object {
        val FRAGMENT_NAME = SinglePurchaseBottomSheetDialogFragment::class.java.simpleName
    }

    /**
     * Stays null when the arguments lack the SongCut entry; then no price is requested and
     * purchase taps do nothing.
     */
    private var currentSong: SongCut? = null
    override val viewModel by viewModels<SinglePurchaseViewModel>()
    /**
     * Set by the host; it is only invoked from the button wired up after a successful purchase.
     */
    var singlePurchaseCallback: OnSinglePurchaseCallback? = null

    @Inject
    lateinit var eventsTracker: EventsTracker

    val layoutId: Int = R.layout.fragment_single_purchase_bottom_sheet_dialog

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Lets the dialog window resize when the soft keyboard appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_purchase_bottom_sheet_dialog, container, false)
        arguments?.apply {
            // The argument key is the fully qualified SongCut class name, so the caller must store
            // the cut under that same key.
            if (this.containsKey(SongCut::class.java.name))
                currentSong = this.getParcelable(SongCut::class.java.name)
        }
        binding?.apply {
            viewModel.apply {
                currentSong?.apply {
                    // A null isUgc counts as false and falls through to the single-purchase price.
                    if (isUgc == true) getUgcMonthPrice() else getSinglePurchaseMonthPrice()
                }
                // This observer and the single-purchase price observer write the same three views,
                // so whichever emits last decides the text.
                ugcPrice.observe(viewLifecycleOwner, {
                    // The emitted price is divided by ten before formatting, so a value of 50000
                    // is shown as a formatted 5000.
                    val priceAsString = (it / 10).convertPriceToStringFormat()
                    tvPrice.text = getString(R.string.price_format, priceAsString)
                    tvDescription.text = getString(R.string.single_purchase_ugc_description, priceAsString)
                    tvSuccessTitle.text = getString(R.string.single_purchase_success_ugc_title)
                })
                singlePurchasePrice.observe(viewLifecycleOwner, {
                    val priceAsString = (it / 10).convertPriceToStringFormat()
                    tvPrice.text = getString(R.string.price_format, priceAsString)
                    tvDescription.text = getString(R.string.single_purchase_smart_description, priceAsString)
                    tvSuccessTitle.text = getString(R.string.single_purchase_success_smart_title)
                })
                // The purchase container hidden on tap is shown again here so the purchase can be
                // retried. The snackbar is skipped if the binding root is gone.
                _errorMessage.observe(viewLifecycleOwner, {
                    containerPurchase.makeVisible()
                    context?.run {
                        binding?.apply {
                            CustomSnackBar.make(
                                root ?: return@observe,
                                it.orEmpty(),
                                0,
                                null,
                                R.drawable.ic_error_vector,
                                ContextCompat.getColor(this@run, R.color.red)
                            )?.show()
                        }
                    }
                })
                isLoadingData.observe(viewLifecycleOwner, {
                    progressBar.ifTrueThenVisibleElseGone(it)
                })
                // The tracking event is sent only when the fragment has an activity and a current
                // song.
                isSubscribedData.observe(viewLifecycleOwner, {
                    activity?.let { activity ->
                        currentSong?.let { cut -> eventsTracker.setSinglePurchase(activity, cut) }
                    }
                    containerSuccess.makeVisible()
                    btnCancel.text = getString(R.string.i_got_it)
                    // After success this listener notifies the host before dismissing, while the
                    // plain cancel listener below only dismisses.
                    btnCancel.setSafeOnClickListener {
                        singlePurchaseCallback?.onSinglePurchaseAction()
                        dismiss()
                    }
                })
            }

            btnCancel.setSafeOnClickListener {
                dismiss()
            }
            containerPurchase.setSafeOnClickListener {
                currentSong?.let {
                    // Hiding the container blocks repeated taps while the request runs.
                    containerPurchase.makeInvisible()
                    viewModel.setCutAsRingBackTone(it)
                }
            }

        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
