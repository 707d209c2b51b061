package galbezo.ir.app.journey.presentation.loginandpay.login

import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.GetTokenUseCase
import galbezo.ir.app.journey.domain.usecase.user.InsertUserToDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.RegisterUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.encryptPhoneNumber
import galbezo.ir.app.journey.util.formatPhoneNumber
import galbezo.ir.app.journey.util.toSingleEvent
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import galbezo.ir.app.journey.util.trackhelper.SentryHelper
import com.uxcam.UXCam
import javax.inject.Inject
import net.galnetor.Galnetor

/**
 * ViewModel  class for the login screen.
 *
 * This classs initializes and handles the subFlow of user authentication by
 * communicating with the mapped use cases and reflecting changes into the UI.
 *
 * @property registerUseCase the use case that performs user signUp in the app
 *
 * @property getTokenUseCase the use case that performs user signIn in the app
 *
 * @property insertUserToDatabaseUseCase the use case that saves the current logged in [User]
 * in the app
 *
 * @property eventsTracker provides functionality for tracking user events.
 * Please provide a mock for testing.
 * */
class LoginViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val insertUserToDatabaseUseCase: InsertUserToDatabaseUseCase,
    private val eventsTracker: EventsTracker
) : BaseViewModel() {

    /**
     * Set on every resend, so every resend sends the flag as true.
     */
    private var isResend: Boolean = false
    private val _loginState = MutableLiveData<LoginState>()
    private val _userPhoneNumber = MutableLiveData<String>()
    private var user = User()
    private var _verified = MutableLiveData<Boolean>()
    /**
     * Single events, so each value reaches observers once and is not replayed on re-subscription.
     */
    val verified = _verified.toSingleEvent()
    private var _getAdId = MutableLiveData<Boolean>()
    val getAdId = _getAdId.toSingleEvent()
    private var _userToken = MutableLiveData<String>()
    val userToken = _userToken.toSingleEvent()

    /**
     * Description: exposes different screen states in login screen to observer,
     * for user to know what is going on at the moment on background.
     * */
    fun getLoginState(): LiveData<LoginState> {
        return _loginState
    }

    /**
     * Exposes the phone number the verification code was sent to.
     * */
    fun getUserPhoneNumber(): LiveData<String> {
        return _userPhoneNumber
    }

    override fun start() {
        // The id arrives through a callback, so it may still be unset when the phone step is
        // shown.
        getGcmId()
        _loginState.value = (LoginState.IN_PHONE_MODE)
    }

    override fun tryAgainFunction() {}


    /**
     * This function is invoked once user try to sign in.
     * It formats and encrypts the phone number and sends it to the [registerUseCase] class.
     * */
    fun registerUser(phone: String, resend: Boolean) {
        val mPhoneNumber = formatPhoneNumber(phone)
        // The raw phone is passed alongside the encrypted one so it can be stored unformatted and
        // reformatted for each later request.
        sendUserPhoneNumber(phone, RegisterRequestBody(encryptPhoneNumber(mPhoneNumber), 301190, resend))
    }

    /**
     * This function is invoked once user  wants to resend token again
     * */
    fun resendVerifyCode() {
        // Set before the request is sent, so every resend sends true.
        isResend = true
        Log.d(TAG, "resendVerifyCode() called: $isResend")
        // Nothing is sent if no number has been accepted yet.
        user.phoneNumber?.let { registerUser(it, isResend) }
    }

    /**
     * Goes back to the phone step from the token step and clears the phone number.
     * */
    fun reset() {
        _loginState.value = (LoginState.IN_PHONE_MODE)
        user.phoneNumber = ""
    }

    /**
     * This method communicates with [registerUseCase] to handle the action asynchronously.
     *
     * Result in this class is handled asynchronously. Once data received by network,
     * result is passed to [onSuccess] method.
     * Otherwise, in case of exception, the [onError] method will invoke
     *
     * @param phone the phone number typed in the field by user
     * @param registerRequestBody contains sign up parameter
     * */
    private fun sendUserPhoneNumber(phone: String, registerRequestBody: RegisterRequestBody) {

        showProgressBar()
        isLoadingData().value = true

        registerUseCase(viewModelScope, registerRequestBody, object : UseCaseResponse<Any?>() {
            override fun onSuccess(result: Any?) {
                hideProgressBar()
                isLoadingData().value = false

                // The number is stored only once the server accepts it, so a resend or the verify
                // step never uses a rejected number.
                user.phoneNumber = phone
                _userPhoneNumber.value = phone
                _loginState.value = LoginState.IN_VERIFICATION_MODE
            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                isLoadingData().value = false
                _errorMessage.value = errorModel.message
                _loginState.value = (LoginState.IN_PHONE_MODE)
            }
        })
    }

    /**
     * This function is invoked once user try to verify the token.
     * */
    fun sendVerifyCode(verifyCode: String) {

        showProgressBar()
        isLoadingData().value = true

        // A missing number or device id is sent as an empty string rather than blocking the
        // request.
        val phone = user.phoneNumber?.let { formatPhoneNumber(it) } ?: ""
        val gcmId: String = user.gcmId ?: ""
        val uuid = user.gcmId ?: ""
        val deviceName = Build.MODEL
        val osVersion = "Android ${Build.VERSION.RELEASE}"
        val getTokenRequestBody = GetTokenRequestBody(
            phoneNumber = phone,
            verifyCode = verifyCode,
            gcmid = gcmId,
            uuid = uuid,
            appVersion = "3.1.19-c",
            versionCode = 301190,
            osVersion = osVersion,
            deviceName = deviceName
        )

        getTokenUseCase(viewModelScope, getTokenRequestBody, object : UseCaseResponse<UserToken?>() {
            override fun onSuccess(result: UserToken?) {

                hideProgressBar()
                isLoadingData().value = false
                // Fires on both outcomes, so observers learn that the verify request has finished,
                // not that it passed.
                _verified.value = true
                result?.let {
                    _userToken.value = it.token
                    user.token = it.token
                    user.userId = it.userId
                    // The response type is kept only as a boolean compared with 2.
                    user.type = it.type == 2
                    saveUser(user)
                } ?: apply {
                    _loginState.value = (LoginState.LOG_IN_FAILED)
                }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
                _verified.value = true
                isLoadingData().value = false
            }
        })
    }

    /**
     * Once user verify the code successfully, this method
     *  will be called to save user model into database then
     *  sets the user id on [eventsTracker]
     * */
    private fun saveUser(receivedUser: User) {
        insertUserToDatabaseUseCase(viewModelScope, receivedUser, object : UseCaseResponse<Any?>() {
            override fun onSuccess(result: Any?) {
                Log.d(TAG, "Saved User[" + receivedUser.toString() + "] inserted into DB successfully")
                // The tracker id is set only when a user id is present; phone-based properties
                // also need the phone.
                receivedUser.userId?.let { userId ->
                    eventsTracker.setUserId(userId)
                    receivedUser.phoneNumber?.let { phone ->
                        UXCam.setUserProperty("phone_number", phone)

                        SentryHelper.setUserInSentry(userId, phone, receivedUser.token)
                    }

                }

                // Success is reported only after the database insert completes, even if no user id
                // was received.
                _loginState.value = (LoginState.LOG_IN_SUCCESSFUL)
                _resourceMessage.value = R.string.success_login
            }

            override fun onError(errorModel: ErrorModel) {
                // The token is already published through userToken, but the login is still
                // reported as failed when saving fails.
                _loginState.value = (LoginState.LOG_IN_FAILED)
                _errorMessage.value = errorModel.message
            }
        })
    }

    /**
     * This method is invoked once created to fetch device Id (here GCM Id) to request and
     * sign-in-sign-up pages by a unique ID per each user.
     *
     * It uses [Galnetor] to perform this purpose
     * */
    private fun getGcmId() {
        Galnetor.getInstance().idsAvailable(object: Galnetor.IdsAvailableHandler {
            override fun idsAvailable(deviceId: String?) {
                Log.i(TAG, "idsAvailable: $deviceId")
                // A null id leaves any earlier gcmId unchanged.
                deviceId?.let {
                    user.gcmId = it
                }
            }

            override fun idsUnAvailable() {
                Log.i(TAG, "ahelp providing deviceId failed")
                // Tells the view to fetch an advertising id instead, which comes back through
                // updateGcmId.
                _getAdId.value = true
            }
        })
    }

    /**
     * Overwrites any id set earlier; the next verify request sends this value.
     */
    fun updateGcmId(id: String) {
        Log.i(TAG, "googleAdvertising providing deviceId successful: $id")
        user.gcmId = id
    }


}
