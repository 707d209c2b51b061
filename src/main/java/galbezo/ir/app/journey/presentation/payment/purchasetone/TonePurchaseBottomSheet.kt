/*
 * Shows a purchase sheet for one tone and sends the user on to the next purchase step.
 * onViewCreated picks one of four setup methods from the navigation argument. Each setup method
 * fills purchaseInfo, sets or defers toneType, asks the shared TonePurchaseViewModel for prices
 * and wires the two option containers. Option clicks set toneType and call checkLoginState, and
 * the user observer then opens login or navigates. A successful login re-runs the same routing,
 * which reads toneType and purchaseInfo.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentTonePurchaseBottomSheetBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.util.convertPriceToStringFormat
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.android.player.domain.model.ASong

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ritm.center.core.data.DevicePreference

/**
 * Hilt supplies devicePreference, and the base class is parameterised with the view model and the
 * view binding used here.
 */
@AndroidEntryPoint
class TonePurchaseBottomSheet : Hilt_TonePurchaseBottomSheet<TonePurchaseViewModel, FragmentTonePurchaseBottomSheetBinding>() {

    /**
     * Activity-scoped, so its LiveData outlive this sheet, and a newly attached observer gets the
     * last stored value at once.
     */
    override val viewModel by activityViewModels<TonePurchaseViewModel>()
    private val loginViewModel by activityViewModels<LoginViewModel>()

    private val args: TonePurchaseBottomSheetArgs by navArgs()
    /**
     * Starts null and is set by a setup method or an option click; the observers and both
     * navigation helpers branch on it.
     */
    private var toneType: PurchaseToneType? = null
    /**
     * Built by exactly one setup method; click handlers later overwrite its tomanPrice with the
     * option actually chosen.
     */
    private var purchaseInfo: PurchaseInfo? = null

    /**
     * Kept only by setSongCutDetails so the TYPE_SHARED branch of the login observer can rebuild
     * the sheet after login.
     */
    private var mSongCut: SongCut? = null
    /**
     * Rial amounts from the price observers; they stay 0 until a price arrives, so a click before
     * that shows a zero price.
     */
    private var groupRialPrice: Long = 0L
    private var allRialPrice: Long = 0L

    @Inject
    lateinit var devicePreference: DevicePreference

    companion object {
        private val TAG = TonePurchaseBottomSheet::class.java.name
        val FRAGMENT_NAME = "TonePurchaseBottomSheet"
    }

    /**
     * Argument handling runs before the observers are attached, so toneType is already set when
     * replayed LiveData values reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null nothing is set up or observed at all.
        binding?.run {

            when (val argType = args.argType) {
                is PurchaseToneArgType.SystemTrack -> setTrackDetails(argType.track)
                is PurchaseToneArgType.Cut -> setSongCutDetails(argType.songCut)
                is PurchaseToneArgType.NormalCut -> setNormalCutDetails(argType.songCut)
                is PurchaseToneArgType.ManualCut -> setManualCutDetails(
                    argType.song,
                    argType.startPos,
                    argType.endPos
                )
            }
            Log.i("yyy", "purchase argType: " + args.argType)
            btnCancel.setSafeOnClickListener {
                dismiss()
            }
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }
            // Drives routing after checkLoginState. For the base types set at load (TYPE_SONG_CUT,
            // TYPE_SHARED, TYPE_UGC, TYPE_MANUAL) an authorized user falls into the else branch
            // and the sheet stays open, while an unauthorized one gets the login sheet.
            viewModel.user.observe(viewLifecycleOwner) { user ->
                if (user?.isUserAuthorized() == true) {
                    when (toneType) {
                        // These types go straight to confirmation because their price is already
                        // in purchaseInfo; the special types first need a group choice.
                        PurchaseToneType.TYPE_TRACK,PurchaseToneType.TYPE_NORMAL_CUT_ALL,PurchaseToneType.TYPE_SHARED_ALL,
                        PurchaseToneType.TYPE_SONG_CUT_ALL,PurchaseToneType.TYPE_UGC_ALL,PurchaseToneType.TYPE_MANUAL_ALL-> {
                            gotoPurchaseConfirm()
                        }
                        PurchaseToneType.TYPE_SHARED_SPECIAL -> gotoGroupType()
                        PurchaseToneType.TYPE_SONG_CUT_SPECIAL -> gotoGroupType()
                        PurchaseToneType.TYPE_UGC_SPECIAL -> gotoGroupType()
                        PurchaseToneType.TYPE_MANUAL_SPECIAL -> gotoGroupType()
                        else -> {}
                    }
                } else {
                    showLoginBottomSheetDialogFragment()
                }
            }
            // All six price sources feed only two views, so whichever group or all price arrives
            // last is the one shown and stored.
            viewModel.normalGroupPrice.observe(viewLifecycleOwner) { price ->
                showGroupPriceDetails(price)
            }

            viewModel.sharedGroupPrice.observe(viewLifecycleOwner) { price ->
                showGroupPriceDetails(price)
            }
            viewModel.ugcGroupPrice.observe(viewLifecycleOwner) { price ->
                showGroupPriceDetails(price)
            }

            viewModel.normalAllPrice.observe(viewLifecycleOwner) { price ->
                showAllPriceDetails(price)
            }

            viewModel.sharedAllPrice.observe(viewLifecycleOwner) { price ->
                showAllPriceDetails(price)
            }

            viewModel.ugcAllPrice.observe(viewLifecycleOwner) { price ->
                showAllPriceDetails(price)
            }

            // Mirrors the user observer, plus TYPE_SHARED, which reloads the song cut;
            // setSongCutDetails then compares the referrer with the now logged-in
            // devicePreference.userId and may pick another branch.
            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) { isLoginSuccessful ->
                when (toneType) {
                    PurchaseToneType.TYPE_TRACK ,PurchaseToneType.TYPE_NORMAL_CUT_ALL,PurchaseToneType.TYPE_SHARED_ALL,
                    PurchaseToneType.TYPE_SONG_CUT_ALL,PurchaseToneType.TYPE_UGC_ALL,PurchaseToneType.TYPE_MANUAL_ALL-> {
                        gotoPurchaseConfirm()
                    }

                    PurchaseToneType.TYPE_SHARED -> {
                        mSongCut?.let { setSongCutDetails(it) }
                    }
                    PurchaseToneType.TYPE_SHARED_SPECIAL -> gotoGroupType()
                    PurchaseToneType.TYPE_SONG_CUT_SPECIAL -> gotoGroupType()
                    PurchaseToneType.TYPE_UGC_SPECIAL -> gotoGroupType()
                    PurchaseToneType.TYPE_MANUAL_SPECIAL -> gotoGroupType()

                    else -> {}
                }
            }

            // The payload is ignored; any emission shows the error.
            loginViewModel.loginFailed.observe(viewLifecycleOwner) { isLoginFailed ->
                showErrorSnack(getString(R.string.error_failed_login))
            }

            // Only a true value closes the sheet; a false emission does nothing.
            loginViewModel.userCanceledLogin.observe(viewLifecycleOwner) { isCanceled ->
                if (isCanceled) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Stores the raw rial price for later clicks and displays it as toman by integer division by
     * 10, e.g. 125009 becomes 12500.
     */
    private fun showAllPriceDetails(price: Long) {
        binding?.run {
            allRialPrice = price
            val tomanPrice = (price / 10).convertPriceToStringFormat()
            tvAllPrice.text = getString(R.string.price_format, tomanPrice)
            // Clicks are enabled and btnCancel shown only once a price has arrived.
            containerAllContacts.isClickable = true

            btnCancel.isClickable = true
            btnCancel.makeVisible()
        }
    }

    private fun showGroupPriceDetails(price: Long) {
        binding?.run {
            groupRialPrice = price
            val tomanPrice = (price / 10).convertPriceToStringFormat()
            tvSpecialPrice.text = getString(R.string.price_format, tomanPrice)
            containerSpecialContact.isClickable = true

            btnCancel.isClickable = true
            btnCancel.makeVisible()
        }
    }

    /**
     * A track already carries a formatted price, so no price request is made and the special
     * option is hidden.
     */
    private fun setTrackDetails(track: Track) {
        binding?.run {
            // Set before the click, so checkLoginState leads straight to gotoPurchaseConfirm.
            toneType = PurchaseToneType.TYPE_TRACK
            purchaseInfo = PurchaseInfo(
                toneId = track.id,
                toneName = track.subtitle ?: "",
                singer = track.singer?.name ?: "",
                avatar = track.avatar ?: track.featureAvatar ?: "",
                tomanPrice = track.priceFormatted,
                referrerId = args.argType.referrerId,
            )
            tvAllPrice.text = track.priceFormatted
            btnCancel.isClickable = true
            btnCancel.makeVisible()
            containerSpecialContact.makeGone()
            containerAllContacts.isClickable = true
            containerAllContacts.setSafeOnClickListener {
                viewModel.checkLoginState()
            }
        }
    }

    /**
     * Unlike the other cut paths, this sets no toneType and calls no checkLoginState at load;
     * toneType stays null until the all-contacts option is clicked.
     */
    private fun setNormalCutDetails(songCut: SongCut) {
        binding?.run {
            purchaseInfo = PurchaseInfo(
                toneId = songCut.id,
                toneName = songCut.subtitle ?: "",
                singer = songCut.singerName ?: "",
                avatar = songCut.avatar ?: songCut.featureAvatar ?: "",
                tomanPrice = "0 تومان",
                referrerId = args.argType.referrerId,
            )

            viewModel.getNormalAllMonthPrice()
            containerSpecialContact.makeGone()

            containerAllContacts.setSafeOnClickListener {
                toneType = PurchaseToneType.TYPE_NORMAL_CUT_ALL
                viewModel.checkLoginState()
            }
        }
    }

    /**
     * startFrom and endAt pass through unchanged into purchaseInfo, together with the song fields.
     */
    private fun setManualCutDetails(song: ASong,startFrom:String?,endAt: String?) {
        binding?.run {
            purchaseInfo = PurchaseInfo(
                toneId = song.songId,
                toneName = song.subtitle ?: "",
                singer = song.artist ?: "",
                avatar = song.clipArt ?: "",
                tomanPrice = "0 تومان",
                referrerId = args.argType.referrerId,
                startFrom = startFrom,
                endAt = endAt
            )
            toneType=PurchaseToneType.TYPE_MANUAL
            viewModel.getNormalGroupMonthPrice()
            viewModel.getNormalAllMonthPrice()
            // Called at load, so an unauthorized user is prompted to log in before choosing an
            // option.
            viewModel.checkLoginState()

            containerSpecialContact.setSafeOnClickListener {
                toneType = PurchaseToneType.TYPE_MANUAL_SPECIAL
                // The price text is rebuilt from the stored rial amount at click time, so it
                // reflects the latest price observed.
                purchaseInfo?.tomanPrice = getString(R.string.price_format, (groupRialPrice/10).convertPriceToStringFormat())
                viewModel.checkLoginState()
            }

            containerAllContacts.setSafeOnClickListener {
                toneType = PurchaseToneType.TYPE_MANUAL_ALL
                purchaseInfo?.tomanPrice = getString(R.string.price_format, (allRialPrice/10).convertPriceToStringFormat())
                viewModel.checkLoginState()
            }
        }
    }

    /**
     * Also re-entered from the login observer, so it must rebuild purchaseInfo and the click
     * handlers from scratch.
     */
    private fun setSongCutDetails(songCut: SongCut) {
        binding?.run {
            mSongCut = songCut
            purchaseInfo = PurchaseInfo(
                toneId = songCut.id,
                toneName = songCut.subtitle ?: "",
                singer = songCut.singerName ?: "",
                avatar = songCut.avatar ?: songCut.featureAvatar ?: "",
                tomanPrice = "0 تومان",
                referrerId = args.argType.referrerId,
            )

            // The referrer id is the id of the user who owns the tone, if any
            var toneUserId = -1
            try {
                // A null referrer or one that is not a number, such as "abc", leaves toneUserId at
                // -1.
                args.argType.referrerId?.let { toneUserId = it.toInt() }
            } catch (e: Exception) {
                Log.i("yyy", "toneUserId catch: $e")
            }

            // Shared when songType is 9 and either the tone is not UGC or its owner is not the
            // current user. Example: songType 9, isUgc true, referrer "42", userId 42 gives false
            // here and leads to the UGC branch below.
            if ((songCut.songType == 9 && songCut.isUgc == true && toneUserId != devicePreference.userId) || (songCut.songType == 9 && songCut.isUgc != true)) {
                toneType = PurchaseToneType.TYPE_SHARED
                viewModel.getSharedGroupMonthPrice()
                viewModel.getSharedAllMonthPrice()
                viewModel.checkLoginState()

                containerSpecialContact.setSafeOnClickListener {
                    toneType = PurchaseToneType.TYPE_SHARED_SPECIAL
                    purchaseInfo?.tomanPrice = getString(R.string.price_format, (groupRialPrice/10).convertPriceToStringFormat())
                    viewModel.checkLoginState()
                }

                containerAllContacts.setSafeOnClickListener {
                    toneType = PurchaseToneType.TYPE_SHARED_ALL
                    purchaseInfo?.tomanPrice = getString(R.string.price_format, (allRialPrice/10).convertPriceToStringFormat())
                    viewModel.checkLoginState()
                }
            } else if (songCut.isUgc == true){
                toneType = PurchaseToneType.TYPE_UGC
                // Here checkLoginState runs before the price requests, unlike the other branches;
                // the user observer does not depend on the prices.
                viewModel.checkLoginState()
                viewModel.getUgcGroupMonthPrice()
                viewModel.getUgcAllMonthPrice()

                containerSpecialContact.setSafeOnClickListener {
                    toneType = PurchaseToneType.TYPE_UGC_SPECIAL
                    purchaseInfo?.tomanPrice = getString(R.string.price_format, (groupRialPrice/10).convertPriceToStringFormat())
                    viewModel.checkLoginState()
                }

                containerAllContacts.setSafeOnClickListener {
                    toneType = PurchaseToneType.TYPE_UGC_ALL
                    purchaseInfo?.tomanPrice = getString(R.string.price_format, (allRialPrice/10).convertPriceToStringFormat())
                    viewModel.checkLoginState()
                }
            }else {
                // Remaining cuts use the normal price endpoints, the same ones used for manual
                // cuts.
                toneType = PurchaseToneType.TYPE_SONG_CUT
                viewModel.getNormalGroupMonthPrice()
                viewModel.getNormalAllMonthPrice()
                viewModel.checkLoginState()

                containerSpecialContact.setSafeOnClickListener {
                    toneType = PurchaseToneType.TYPE_SONG_CUT_SPECIAL
                    purchaseInfo?.tomanPrice = getString(R.string.price_format, (groupRialPrice/10).convertPriceToStringFormat())
                    viewModel.checkLoginState()
                }

                containerAllContacts.setSafeOnClickListener {
                    toneType = PurchaseToneType.TYPE_SONG_CUT_ALL
                    purchaseInfo?.tomanPrice = getString(R.string.price_format, (allRialPrice/10).convertPriceToStringFormat())
                    viewModel.checkLoginState()
                }


            }
        }
    }

    /**
     * Copies the mutable fields into locals so both can be null-checked; if either is null the
     * call does nothing.
     */
    private fun gotoGroupType() {
        val purchase = purchaseInfo
        val type = toneType
        if (purchase != null && type != null) {
            // Hands the tone and the chosen special type to the group-selection screen, which
            // continues the purchase.
            val action = TonePurchaseBottomSheetDirections.actionTonePurchaseToPurchaseGroupType(purchase, type)
            findNavController().navigate(action)
        }
    }

    private fun gotoPurchaseConfirm() {
        val purchase = purchaseInfo
        val type = toneType
        if (purchase != null && type != null) {
            // Uses the purchase graph's global action, so it works from any destination in that
            // graph.
            val action = PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(purchase, type)
            findNavController().navigate(action)
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        // Login results come back through loginViewModel, whose observers above resume the
        // routing.
        val action = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        findNavController().navigate(action)
    }
}
