/*
 * Runs a two-step phone login in a bottom sheet: the user enters a phone number, then a
 * verification code, and the screen follows LoginViewModel's loginState LiveData. Click listeners
 * and the code text watcher are wired in onViewCreated. The view-model observers are attached in
 * onActivityCreated. Entering verification mode starts the SMS Retriever, registers the SMS
 * receiver and starts a two-minute resend countdown. A code can be submitted three ways: the
 * submit button, auto-submit from the text watcher, or an incoming SMS. Each path disables the
 * submit button until verified fires. The login outcome goes to onLoginCallback before the sheet
 * dismisses, and onDestroyView unregisters the receiver and cancels the timer.
 */
package galbezo.ir.app.journey.presentation.loginandpay.login

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentLoginBinding
import galbezo.ir.app.journey.util.AdvertisingIdClient
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.isPhoneNumberValid
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.validateVerifyCode
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.model.RequestMethod
import com.android.player.model.SourceRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import java.util.concurrent.TimeUnit
import net.galnetor.GoogleIDListener

/**
 * Both login outcome states call onLoginCallback, which is lateinit, so the caller must set it
 * before the flow can end or the access throws.
 */
@AndroidEntryPoint
class LoginBottomSheetDialogFragment: Hilt_LoginBottomSheetDialogFragment<FragmentLoginBinding, LoginViewModel>(),
    SMSBroadcastReceiver.SmsReceiveListener {

    companion object{
        val FRAGMENT_NAME = LoginBottomSheetDialogFragment::class.java.simpleName
        val TAG = LoginBottomSheetDialogFragment::class.java.simpleName
    }

    /**
     * Created in onActivityCreated and registered by startSMSListener. It is unregistered after a
     * received SMS or in onDestroyView.
     */
    private var smsBroadcastReceiver: SMSBroadcastReceiver? = null
    /**
     * Holds the running resend countdown. It is cancelled before a new one starts, so two timers
     * never write the same text view.
     */
    internal var mCountDownTimer: CountDownTimer? = null
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Taken from the host activity in onCreate, so the host must be a BaseSongPlayerActivity or
     * the cast throws ClassCastException.
     */
    internal var playerViewModel: SongPlayerViewModel? = null
    private val layoutId = R.layout.fragment_login
    lateinit var onLoginCallback: OnLoginResponseListener

    override fun getLayoutId() = layoutId
    override fun getViewModel() = loginViewModel
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding()?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModelLogin = getViewModel()
            // Registration only validates the number and asks the view model to register.
            // Switching to the code layout follows from loginState.
            binding.loginPhoneLayout.loginPhoneRegisterButton.setOnClickListener(OnRegisterClicked())
            binding.loginVerifyLayout.loginVerifyCancelButton.setSafeOnClickListener {
                dismiss()
            }
            binding.loginPhoneLayout.loginPhoneCancelButton.setSafeOnClickListener {
                dismiss()
            }
            binding.loginVerifyLayout.etVerify.addTextChangedListener(verifyTextWatcher)
            // After 300 ms, bound to the view's lifecycle, the nested scroll view is scrolled to
            // its bottom whenever the phone field gains focus.
            binding.loginPhoneLayout.etPhoneNumber.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus){
                    v?.delayOnLifecycle(300, block = {
                        binding.nestedView.fullScroll(View.FOCUS_DOWN)
                    }  )

                }
            }
            binding.loginVerifyLayout.etVerify.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus){
                    v?.delayOnLifecycle(300, block = {
                        binding.nestedView.fullScroll(View.FOCUS_DOWN)
                    })
                }
            }
            // A valid code disables the button so it cannot be submitted twice, and verified
            // re-enables it. An invalid code shows an indefinite red snackbar instead.
            binding.loginVerifyLayout.loginVerifySubmitButton.setSafeOnClickListener {
                val verifyCode = binding.loginVerifyLayout.etVerify.text.toString()
                if (validateVerifyCode(verifyCode)) {
                    binding.loginVerifyLayout.loginVerifySubmitButton.isEnabled = false
                    getViewModel().sendVerifyCode(verifyCode)
                } else {
                    context?.let {
                        getBinding()?.let {binding ->
                            CustomSnackBar.make(binding.root,
                                getString(R.string.wrong_code),
                                Snackbar.LENGTH_INDEFINITE,
                                null, R.drawable.ic_error_vector,
                                ContextCompat.getColor(it, R.color.red))?.show()
                        }
                    }
                }
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The receiver must exist before the loginState observer below can call startSMSListener,
        // which registers it.
        smsBroadcastReceiver = SMSBroadcastReceiver(this)
        getBinding()?.let {binding ->
            getViewModel().getAdId.observe(viewLifecycleOwner, Observer {
                getAdId()
            })
            // Each new token replaces the player's source request, with the Authorization value
            // built as "JWT " followed by the token.
            getViewModel().userToken.observe(viewLifecycleOwner, Observer { token ->
                playerViewModel?.setSourceRequest(
                    SourceRequest(
                        "https://api.songs.example/smart/v2/song/{id}/play/",
                        RequestMethod.GET,
                        "JWT $token"
                    )
                )
            })
            // A null error message falls back to the literal "Error!".
            getViewModel().networkError.observe(viewLifecycleOwner, Observer {errorModel ->
                context?.let {
                    getBinding()?.let {binding ->
                        CustomSnackBar.make(binding.root,
                            errorModel.errorMessage ?: "Error!",
                            Snackbar.LENGTH_LONG, null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(it, R.color.red))?.show()
                    }
                }
            })
            // Re-enables the submit button that every submission path disables.
            getViewModel().verified.observe(viewLifecycleOwner, Observer {
                binding.loginVerifyLayout.loginVerifySubmitButton.isEnabled = true
            })
            // start is called before the loginState observer is attached. The observer still
            // receives the latest value, because LiveData delivers it on observe.
            getViewModel().start()
            getViewModel().loginState.observe(viewLifecycleOwner, Observer {
                it?.let{ state ->
                    when(state){
                        // Returning to phone entry clears any typed code and stops the countdown,
                        // so a stale timer cannot flip the resend controls.
                        LoginState.IN_PHONE_MODE -> {
                            binding.loginVerifyLayout.etVerify.text?.clear()
                            mCountDownTimer?.cancel()
                        }
                        // Each entry restarts the SMS Retriever and replaces the timer. Resend
                        // hides the resend controls and the countdown text before asking the view
                        // model for a new code.
                        LoginState.IN_VERIFICATION_MODE -> {
                            startSMSListener()
                            mCountDownTimer?.cancel()
                            startCountDownTimer()
                            binding.loginVerifyLayout.loginVerifyCountDownTimerTextView.makeVisible()
                            binding.loginVerifyLayout.loginVerifyResendTextView.setSafeOnClickListener {
                                binding.loginVerifyLayout.loginVerifyResendTextView.makeInvisible()
                                binding.loginVerifyLayout.loginVerifyResendImageView.makeInvisible()
                                binding.loginVerifyLayout.loginVerifyCountDownTimerTextView.makeInvisible()
                                getViewModel().resendVerifyCode()
                            }
                        }
                        // The callback runs before dismiss, so it fires while the fragment is
                        // still attached.
                        LoginState.LOG_IN_SUCCESSFUL ->{
                            onLoginCallback.loginSuccessful()
                            dismiss()
                        }
                        LoginState.LOG_IN_FAILED ->{
                            onLoginCallback.loginFailed()
                            dismiss()

                        }
                    }
                }
            })
        }
    }

    /**
     * Does nothing when detached (context is null). An empty advertising id is replaced by a
     * random UUID, so updateGcmId always gets a non-empty value.
     */
    internal fun getAdId() {
        context?.let {
            AdvertisingIdClient.getAdvertiseID(it, object : GoogleIDListener {
                override fun onGoogleIdReady(googleId: String) {
                    var gcmId = googleId;
                    // Fall back to a random id when no advertising id is available
                    if(gcmId == "")
                        gcmId = UUID.randomUUID().toString()

                    getViewModel().updateGcmId(gcmId)
                }
            })
        }
    }


    /**
     * Reads the phone layout's number and shows tvError when isPhoneNumberValid rejects it. A
     * valid number hides the error and calls registerUser with sendVerifyCode set to false.
     */
    private inner class  OnRegisterClicked: View.OnClickListener {
        override fun onClick(v: View) {
            getBinding()?.let { binding ->
                binding.loginPhoneLayout?.let {phoneLayout ->
                    val phoneNumber = phoneLayout.etPhoneNumber.text.toString()
                    if (isPhoneNumberValid(number = phoneNumber)) {
                        getViewModel().registerUser(phoneNumber = phoneNumber, sendVerifyCode = false)
                        phoneLayout.tvError.makeInvisible()
                    } else {
                        phoneLayout.tvError.makeVisible()
                    }
                }
            }

        }
    }

    /**
     * Counts down 120000 ms in 1000 ms ticks, showing each remaining time through remainingTime.
     * When it finishes, the countdown text is removed and the resend text and icon are shown. The
     * binding is captured when the timer is created.
     */
    internal fun startCountDownTimer(){
        getBinding()?.let { binding ->
            mCountDownTimer = object : CountDownTimer(
                120000,
                1000
            ) {
                override fun onFinish() {
                    binding.loginVerifyLayout.loginVerifyCountDownTimerTextView.makeGone()
                    binding.loginVerifyLayout.loginVerifyResendTextView.makeVisible()
                    binding.loginVerifyLayout.loginVerifyResendImageView.makeVisible()
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.loginVerifyLayout.loginVerifyCountDownTimerTextView.text =
                        remainingTime(millisUntilFinished)
                }
            }.apply { start() }
        }
    }

    /**
     * Formats milliseconds as "MM : SS" using truncating conversions. For example, 95000 gives 1
     * minute and 95 seconds, and 95 minus 60 leaves 35, so the result is "01 : 35". Likewise 59999
     * gives "00 : 59".
     */
    internal fun remainingTime(millisUntilFinished: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

        val remainingSeconds = seconds - TimeUnit.MINUTES.toSeconds(minutes)

        return "%02d : %02d".format(
            minutes,
            remainingSeconds
        )
    }

    /**
     * Ignored once the fragment is detached. Otherwise the receiver is unregistered and the code
     * is submitted just like manual entry, with the button disabled until verified.
     */
    override fun onSmsReceiveSuccess(smsCode: String) {
        if(this.isAdded){
            activity?.unregisterReceiver(smsBroadcastReceiver)
            getBinding()?.loginVerifyLayout?.loginVerifySubmitButton?.isEnabled = false
            getViewModel().sendVerifyCode(smsCode)
        }

    }

    /**
     * A timeout leaves the user to type the code or wait for the resend option.
     */
    override fun onSmsReceiveTimeOut() {

    }

    /**
     * Errors are likewise ignored, so manual entry stays the fallback.
     */
    override fun onSmsReceiveError() {

    }

    /**
     * Starts the SMS Retriever task, which only logs success or failure, and registers
     * smsBroadcastReceiver for SMS_RETRIEVED_ACTION. The receiver is registered whatever the
     * task's outcome, even when context is null.
     */
    internal fun startSMSListener() {
        Log.d(TAG, "startSMSListener() called")

        context?.let { ctx ->
            val client = SmsRetriever.getClient(ctx)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
                Log.d(TAG, "SMS Retriever starts")
            }
            task.addOnFailureListener { innerException ->
                Log.e(TAG, "onFailure: on start sms receiver [$innerException]")
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        activity?.registerReceiver(smsBroadcastReceiver, intentFilter)
    }


    /**
     * Auto-submits as soon as the text passes validateVerifyCode. The field is initialized at
     * construction, so it is ready before onViewCreated attaches it.
     */
    private val verifyTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (validateVerifyCode(s.toString())) {
                getBinding()?.loginVerifyLayout?.loginVerifySubmitButton?.isEnabled = false
                getViewModel().sendVerifyCode(s.toString())
            }
        }
    }

    /**
     * Unregistering throws IllegalArgumentException when the receiver is not registered, for
     * example after an SMS already unregistered it. That case is caught here. Cancelling the timer
     * stops onTick and onFinish from touching the binding after the view is gone.
     */
    override fun onDestroyView() {
        try{
            activity?.unregisterReceiver(smsBroadcastReceiver)
        }catch (ex: Exception){
            ex.printStackTrace()
        }

        mCountDownTimer?.cancel()
        super.onDestroyView()
    }

}
