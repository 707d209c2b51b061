/*
 * A bottom-sheet login flow in which the user enters a phone number, then a verification code that
 * can be typed or read from an incoming SMS, while a two-minute countdown gates resending. Input
 * goes to the activity-scoped LoginViewModel, and the view reacts only to its LiveData. loginState
 * picks which of the two layouts shows and, on success or failure, closes the sheet and notifies
 * both the base class and an optional OnLoginResponseListener. The loginFlowCompleted flag links
 * those final states to dismiss(), which cancels the view model's flow when the sheet closes any
 * other way. Device identifiers are read and passed to the view model before any button can be
 * used.
 */
package galbezo.ir.app.journey.presentation.login

import android.content.DialogInterface
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentLoginBinding
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.isPhoneNumberValid
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.validateVerifyCode
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements SmsReceiveListener so that the SMSBroadcastReceiver built in onViewCreated can hand a
 * retrieved code straight back to this sheet.
 */
@AndroidEntryPoint
class LoginBottomSheetDialogFragment :
    Hilt_LoginBottomSheetDialogFragment<LoginViewModel, FragmentLoginBinding>(),
    SMSBroadcastReceiver.SmsReceiveListener {

    companion object {
        /**
         * Used as the log tag for every Log call here; FRAGMENT_NAME is the same string.
         */
        val TAG = "LoginBottomSheetDialogFragment"
        val FRAGMENT_NAME = TAG
    }

    /**
     * Scoped to the activity, so state such as loginState and userPhoneNumber is shared with the
     * host and outlives each instance of this sheet.
     */
    override val viewModel: LoginViewModel by activityViewModels()
    /**
     * Created in onViewCreated, registered on the activity when verification mode starts, and
     * unregistered on the first SMS code or in onDestroyView.
     */
    private var smsBroadcastReceiver: SMSBroadcastReceiver? = null

    /** Told of the result as well, when a screen that shows this sheet itself sets it. */
    var onLoginCallback: OnLoginResponseListener? = null
        /**
         * The setter is renamed on the JVM because the generated setOnLoginCallback would
         * otherwise clash with the explicit function below, since both take an
         * OnLoginResponseListener once nullability is erased.
         */
        @JvmName("assignOnLoginCallback") set
    fun setOnLoginCallback(listener: OnLoginResponseListener) { onLoginCallback = listener }

    /**
     * These flags record that an error style is showing, so each text watcher restores the normal
     * style once, on the next edit, and not on every keystroke.
     */
    private var isPhoneNumberVisible = false
    private var isVerificationErrorVisible = false

    // Google services content provider, queried for the device's "android_id" entry
    private val sUri: Uri = Uri.parse("content://com.google.android.gsf.gservices")

    /**
     * Kept so that any running countdown can be cancelled before a new one starts, when returning
     * to phone mode, and when the view is destroyed.
     */
    private var mCountDownTimer: CountDownTimer? = null

    private val args: LoginBottomSheetDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smsBroadcastReceiver = SMSBroadcastReceiver(this)

        binding?.apply {
            // Runs before any click handler is attached, so the device identifiers reach the view
            // model before registerUser can be called.
            getRequiredInformation()

            loginPhoneLayout.apply {
                // When args.isFromAction is true, the prompt says login is needed for the
                // requested action; otherwise it shows the plain number prompt.
                loginPhoneDescriptionTextView.text =
                    getString(
                        if (args.isFromAction) R.string.to_do_this_you_should_login else R.string.enter_your_mtn_number_first
                    )

                btnYelloName.setSafeOnClickListener {
                    // The link is not opened here; it arrives through the yelloNameUrl observer
                    // below, which navigates to the dialog.
                    viewModel.getYelloNameLink(true)
                }

                loginPhoneCancelButton.setSafeOnClickListener {
                    // Leaves loginFlowCompleted false so that the dismiss() override also calls
                    // viewModel.cancel().
                    loginFlowCompleted = false
                    dismiss()
                }

                loginPhoneRegisterButton.setSafeOnClickListener {
                    val phoneNumber = etPhoneNumber.text.toString()
                    // An invalid number does not reach the view model; instead the field turns red
                    // and isPhoneNumberVisible is set so the watcher can undo the styling on the
                    // next edit.
                    if (phoneNumber.isPhoneNumberValid()) {
                        viewModel.registerUser(phoneNumber, false)
                        tvError.makeInvisible()
                    } else {
                        isPhoneNumberVisible = true
                        tvError.makeVisible()
                        etPhoneNumber.apply {
                            setBackgroundResource(R.drawable.background_rectangle_red_stroke_extra_radius)
                            setTextColor(getResColor(R.color.jasperRed))
                        }
                    }
                }

                etPhoneNumber.apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            if (isPhoneNumberVisible) {
                                isPhoneNumberVisible = false
                                loginPhoneLayout.tvError.makeInvisible()
                                setBackgroundResource(R.drawable.background_selector_edit_text)
                                setTextColor(getResColor(R.color.white))
                            }
                            // The register button tracks emptiness only: clearing the field
                            // disables it, and any character enables it. Validity is checked only
                            // on click.
                            loginPhoneLayout.loginPhoneRegisterButton.isEnabled =
                                s.toString().isNotEmpty()
                        }
                    })
                    setOnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            // The scroll runs 300 ms after the field gains focus, not at once,
                            // then scrolls the nested view to its bottom.
                            v.delayOnLifecycle(300L) {
                                nestedView.fullScroll(View.FOCUS_DOWN)
                            }
                        }
                    }
                }
            }

            loginVerifyLayout.apply {
                loginVerifyEditNumberButton.setSafeOnClickListener {
                    // No views are changed here; the layout swaps back only when loginState later
                    // emits IN_PHONE_MODE.
                    viewModel.reset()
                }

                etVerificationCode.apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            if (isVerificationErrorVisible) {
                                isVerificationErrorVisible = false
                                loginVerifyLayout.tvError.makeInvisible()
                                setBackgroundResource(R.drawable.background_selector_edit_text)
                                setTextColor(getResColor(R.color.white))
                            }
                            // Auto-submits as soon as the text passes validateVerifyCode. The
                            // submit button is disabled first so a second send can't start, and
                            // the verified observer enables it again.
                            if (s.toString().validateVerifyCode()) {
                                loginVerifySubmitButton.isEnabled = false
                                viewModel.sendVerifyCode(s.toString())
                            }
                        }
                    })
                    setOnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            v.delayOnLifecycle(300L) {
                                nestedView.fullScroll(View.FOCUS_DOWN)
                            }
                        }
                    }
                }

                loginVerifySubmitButton.setSafeOnClickListener {
                    // A manual submit sends the text as it is, without the validateVerifyCode
                    // check used for auto-submit.
                    val verifyCode = etVerificationCode.text.toString()
                    loginVerifySubmitButton.isEnabled = false
                    viewModel.sendVerifyCode(verifyCode)
                }
            }

            viewModel.apply {
                yelloNameUrl.observe(viewLifecycleOwner) { url ->
                    findNavController()
                        .navigate(
                            LoginBottomSheetDialogFragmentDirections
                                .actionLoginBottomSheetToYelloNameDialog(url)
                        )
                }
                updatedUser.observe(viewLifecycleOwner) { }
                // Every network error is shown in the verification layout. If getErrorMessage()
                // returns null, the wrong_code string is shown instead, and the flag lets the next
                // edit clear the red style.
                networkError.observe(viewLifecycleOwner) { error ->
                    isVerificationErrorVisible = true
                    loginVerifyLayout.apply {
                        etVerificationCode.apply {
                            setBackgroundResource(R.drawable.background_rectangle_red_stroke_extra_radius)
                            setTextColor(getResColor(R.color.jasperRed))
                        }
                        tvError.apply {
                            text = error.getErrorMessage() ?: getString(R.string.wrong_code)
                            makeVisible()
                        }
                    }
                }
                verified.observe(viewLifecycleOwner) {
                    loginVerifyLayout.loginVerifySubmitButton.isEnabled = true
                }
                // start() is called after the observers above are attached and before the loading,
                // phone-number and state observers.
                start()

                isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                    loginPhoneLayout.animationView.ifTrueThenVisibleElseGone(isLoading)
                    loginVerifyLayout.animationView.ifTrueThenVisibleElseGone(isLoading)
                }

                userPhoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
                    loginVerifyLayout.loginVerifyPhoneNumberTextView.text =
                        getString(R.string.enter_verification_sent_to_you, phoneNumber)
                }
                loginState.observe(viewLifecycleOwner) { state ->
                    loginPhoneLayout.loginPhoneLayoutBottomSheet
                        .ifTrueThenVisibleElseGone(state == LoginState.IN_PHONE_MODE)
                    loginVerifyLayout.loginVerifyLayoutBottomSheet
                        .ifTrueThenVisibleElseGone(state == LoginState.IN_VERIFICATION_MODE)

                    when (state) {
                        LoginState.IN_PHONE_MODE -> {
                            ///// reset verification layout
                            loginVerifyLayout.etVerificationCode.text?.clear()
                            mCountDownTimer?.cancel()
                            loginVerifyLayout.apply {
                                loginVerifyResendTextView.makeInvisible()
                                loginVerifyResendImageView.makeInvisible()
                                loginVerifyCountDownTimerTextView.makeInvisible()
                            }
                        }

                        LoginState.IN_VERIFICATION_MODE -> {
                            startSMSListener()
                            // Any earlier timer is cancelled before a new one starts, so only one
                            // countdown drives the text view, which restarts at 02 : 00.
                            mCountDownTimer?.cancel()
                            startCountDownTimer()
                            loginVerifyLayout.loginVerifyCountDownTimerTextView.makeVisible()
                            loginVerifyLayout.tvError.makeInvisible()
                            loginVerifyLayout.etVerificationCode.apply {
                                setBackgroundResource(R.drawable.background_selector_edit_text)
                                setTextColor(getResColor(R.color.white))
                            }

                            // The resend handler is attached each time this state is entered. It
                            // hides the resend controls and the countdown; a new countdown starts
                            // only if loginState emits IN_VERIFICATION_MODE again.
                            loginVerifyLayout.loginVerifyResendTextView.setSafeOnClickListener {
                                loginVerifyLayout.etVerificationCode.text?.clear()
                                loginVerifyLayout.tvError.makeInvisible()
                                loginVerifyLayout.apply {
                                    loginVerifyResendTextView.makeInvisible()
                                    loginVerifyResendImageView.makeInvisible()
                                    loginVerifyCountDownTimerTextView.makeInvisible()
                                }
                                viewModel.resendVerifyCode()
                            }
                        }

                        LoginState.LOG_IN_SUCCESSFUL -> {
                            // loginFlowCompleted is set before dismiss(), so the override skips
                            // viewModel.cancel(). The base class's success() runs before the
                            // external callback.
                            loginFlowCompleted = true
                            root.hideKeyboard()
                            success()
                            onLoginCallback?.loginSuccessful()
                            dismiss()
                        }

                        LoginState.LOG_IN_FAILED -> {
                            // The same order as the success branch, using failed() and
                            // loginFailed().
                            loginFlowCompleted = true
                            root.hideKeyboard()
                            failed()
                            onLoginCallback?.loginFailed()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts false and is set true only by the success and failure branches, or back to false by
     * the cancel button.
     */
    private var loginFlowCompleted = false
    override fun dismiss() {
        super.dismiss()
        // Any dismissal that did not come from a final login state, such as the cancel button, is
        // reported to the view model as a cancellation.
        if (!loginFlowCompleted) {
            viewModel.cancel()
        }
    }


    private fun getRequiredInformation() {
        // With no context, neither identifier is read and updateRequiredInformation is not called
        // at all.
        context?.contentResolver?.let {
            var gsfId: String? = null

            try {
                // "android_id" is passed as the selection arguments of the query, not as a
                // projection.
                val params = arrayOf("android_id")
                val cursor = it.query(sUri, null, null, params, null)
                // The value is read from column 1, so at least two columns are required. A missing
                // or non-numeric value makes parseLong throw, and the catch leaves gsfId
                // null.
                if (cursor != null && cursor.moveToFirst() && cursor.columnCount >= 2) {
                    val value = cursor.getString(1)
                    cursor.close()
                    // The value is stored as a decimal string and turned into uppercase hex, for
                    // example "255" → "ff" → "FF". A negative value gives sixteen digits in two's
                    // complement, for example "-1" → "FFFFFFFFFFFFFFFF".
                    val hex = java.lang.Long.toHexString(
                        java.lang.Long.parseLong(value)
                    )
                    gsfId = hex.uppercase(Locale.getDefault()).trim()
                } else {
                    cursor?.close()
                }
            } catch (ex: Exception) {
                Log.e(TAG, "getRequiredInformation:", ex)
                gsfId = null
            }

            // ANDROID_ID is read even when the query above failed, so the view model may receive a
            // null gsfId with a non-null androidId.
            val androidId = Settings.Secure.getString(it, Settings.Secure.ANDROID_ID)
            viewModel.updateRequiredInformation(gsfId, androidId)
        }
    }

    private fun startCountDownTimer() {
        binding?.apply {
            // The countdown runs for 120000 ms and ticks once a second. When it finishes, it hides
            // the countdown and shows the resend text and icon.
            mCountDownTimer = object : CountDownTimer(2 * 60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    loginVerifyLayout.loginVerifyCountDownTimerTextView.text =
                        remainingTime(millisUntilFinished)
                }

                override fun onFinish() {
                    loginVerifyLayout.loginVerifyCountDownTimerTextView.makeGone()
                    loginVerifyLayout.loginVerifyResendTextView.makeVisible()
                    loginVerifyLayout.loginVerifyResendImageView.makeVisible()
                }
            }.start()
        }
    }

    private fun remainingTime(millisUntilFinished: Long): String {
        // For example, 95000 ms gives 1 minute, then 95 − 60 = 35 seconds, shown as "01 : 35".
        // String.format uses the default locale, so the digits follow it.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(minutes)

        return String.format("%02d : %02d", minutes, seconds)
    }

    override fun onSmsReceiveSuccess(smsCode: String) {
        // Returns early once the fragment is detached, so late broadcasts don't touch the activity
        // or the view model.
        if (!isAdded) return

        // Unregistering after the first code means later SMS broadcasts are not delivered to this
        // sheet.
        activity?.unregisterReceiver(smsBroadcastReceiver)

        binding?.loginVerifyLayout?.loginVerifySubmitButton?.isEnabled = false
        viewModel.sendVerifyCode(smsCode)
    }

    /**
     * A timeout or retrieval error changes nothing; the user can still type the code or wait for
     * the resend option.
     */
    override fun onSmsReceiveTimeOut() {}

    override fun onSmsReceiveError() {}

    private fun startSMSListener() {
        Log.d(TAG, "startSMSListener() called")
        // SmsRetriever.startSmsRetriever only begins listening. The outcome is logged, and codes
        // arrive through the receiver registered below.
        context?.let {
            val mClient = SmsRetriever.getClient(it)
            val mTask = mClient.startSmsRetriever()
            mTask.addOnSuccessListener {
                Log.d(TAG, "SMS Retriever starts")
            }
            mTask.addOnFailureListener { error ->
                Log.e(TAG, "onFailure: on start sms receiver [$error]")
            }
        }

        val filter = IntentFilter()
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is registered with SmsRetriever.SEND_PERMISSION, so only broadcasters
        // holding that permission can deliver to it.
        activity?.registerReceiver(
            smsBroadcastReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // The receiver may not be registered at this point, for example if verification mode was
        // never reached or a code already arrived, so the exception from unregisterReceiver is
        // caught.
        try {
            activity?.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The timer is cancelled before the view goes away, so no further tick or finish callback
        // updates the layout.
        mCountDownTimer?.cancel()
        super.onDestroyView()
    }
}
