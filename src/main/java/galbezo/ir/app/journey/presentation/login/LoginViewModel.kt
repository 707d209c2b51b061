/*
 * Runs the login flow as a view model, by phone and verification code or by a Yello-name
 * scope/code exchange, and exposes the progress as LiveData states and one-shot events. Both paths
 * end in saveUser, which fills one shared mutable User, writes the token into DevicePreference,
 * starts the FCM token upload, stores the user in the database and then asks for the active
 * subscription. That last lookup, not the token, decides LOG_IN_SUCCESSFUL or LOG_IN_FAILED. The
 * expected order is updateRequiredInformation, then registerUser (IN_VERIFICATION_MODE on
 * success), then sendVerifyCode.
 */
package galbezo.ir.app.journey.presentation.login

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetTokenUseCase
import galbezo.ir.app.journey.domain.usecase.user.InsertUserToDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.RegisterUseCase
import galbezo.ir.app.journey.domain.usecase.user.SendFirebaseTokenUseCase
import galbezo.ir.app.journey.domain.usecase.user.auth.GetYelloNameTokenUseCase
import galbezo.ir.app.journey.domain.usecase.user.auth.GetYelloNameUrlUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.backgroundLaunch
import galbezo.ir.app.journey.util.encryptPhoneNumber
import galbezo.ir.app.journey.util.formatPhoneNumber
import galbezo.ir.app.journey.util.getNormalPhoneNumber
import galbezo.ir.app.journey.util.toSingleEvent
import galbezo.ir.app.journey.util.trackhelper.SentryHelper

import com.google.firebase.messaging.FirebaseMessaging
import com.uxcam.UXCam

import javax.inject.Inject

import ritm.center.core.data.DevicePreference

class LoginViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val insertUserToDatabaseUseCase: InsertUserToDatabaseUseCase,
    private val sendFirebaseTokenUseCase: SendFirebaseTokenUseCase,
    private val activeRythmSubUseCase: GetActiveRythmSubUseCase,
    private val getYelloNameUrlUseCase: GetYelloNameUrlUseCase,
    private val getYelloNameTokenUseCase: GetYelloNameTokenUseCase,
    private val devicePreference: DevicePreference
) : BaseViewModel() {

    /**
     * Only resendVerifyCode sets this and nothing resets it, so once a resend happens every later
     * call through resendVerifyCode passes true.
     */
    private var isResend: Boolean = false

    private val _loginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = _loginState

    private val _userPhoneNumber = MutableLiveData<String>()
    val userPhoneNumber: LiveData<String> = _userPhoneNumber

    private val _verified: MutableLiveData<Boolean> = MutableLiveData()
    val verified = _verified.toSingleEvent()

    private val _updatedUser: MutableLiveData<User> = MutableLiveData()
    val updatedUser = _updatedUser.toSingleEvent()

    private val _loginSuccessful: MutableLiveData<Boolean> = MutableLiveData()
    val loginSuccessful = _loginSuccessful.toSingleEvent()

    private val _loginFailed: MutableLiveData<Boolean> = MutableLiveData()
    val loginFailed = _loginFailed.toSingleEvent()

    private val _userCanceledLogin: MutableLiveData<Boolean> = MutableLiveData()
    val userCanceledLogin = _userCanceledLogin.toSingleEvent()

    internal var _yelloNameUrl = MutableLiveData<String>()
    val yelloNameUrl = _yelloNameUrl.toSingleEvent()

    /**
     * Holds the last fetched Yello-name URL. While it is empty, getYelloNameLink(true) cannot
     * answer from it and makes a new request.
     */
    private var requestedUrl = ""


    /**
     * One instance gathers gsfId/androidId from updateRequiredInformation, phoneNumber after a
     * successful registration, then the token fields in saveUser. This same object is the one
     * inserted into the database.
     */
    private var user: User = User()

    /**
     * The link is prefetched silently (false), so a later getYelloNameLink(true) can be answered
     * from requestedUrl without waiting for a request.
     */
    override fun start() {
        _loginState.value = LoginState.IN_PHONE_MODE
        getYelloNameLink(false)
    }

    /**
     * Call this before sendVerifyCode; otherwise both ids go into the token request as empty
     * strings.
     */
    fun updateRequiredInformation(gsfId: String?, androidId: String?) {
        user.gsfId = gsfId
        user.androidId = androidId
    }

    /**
     * Runs only from saveUser. A successful subscription fetch marks the login successful. An
     * error marks it failed and shows the message, even though a token was already saved.
     */
    private fun updateActiveSubscriptionDetails() = safeLaunch {
        activeRythmSubUseCase().collect {
            when (it) {
                is DataState.Loading -> showProgressBar(it.isLoading)
                is DataState.Success -> {
                    _loginState.value = LoginState.LOG_IN_SUCCESSFUL
                }
                is DataState.Error -> {
                    _loginState.value = LoginState.LOG_IN_FAILED
                    _errorMessage.value = it.errorModel.getErrorMessage()
                }
            }
        }
    }

    fun success() {
        _loginSuccessful.value = true
    }

    fun failed() {
        _loginFailed.value = true
    }

    fun cancel() {
        _userCanceledLogin.value = true
    }

    /**
     * Trace: start() calls with false and only stores the URL. A later call with true returns the
     * cached URL at once. If nothing is cached yet and a load is in progress, the call returns
     * without emitting anything. Errors reach handleError only when true.
     */
    fun getYelloNameLink(shouldNoticeFragment: Boolean) = safeLaunch {
        if (requestedUrl.isNotEmpty() && shouldNoticeFragment) {
            _yelloNameUrl.value = requestedUrl
            return@safeLaunch
        }
        // Prevents overlapping fetches while any load tracked by isLoadingData is running.
        if (isLoadingData.value == true) {
            return@safeLaunch
        }
        getYelloNameUrlUseCase().collect {
            when (it) {
                is DataState.Loading -> showProgressBar(it.isLoading)
                is DataState.Success -> {
                    requestedUrl = it.result.url
                    if (shouldNoticeFragment)
                        _yelloNameUrl.value = it.result.url
                }
                is DataState.Error -> {
                    if (shouldNoticeFragment)
                        handleError(it.errorModel)
                }
            }
        }
    }

    /**
     * Exchanges the scope and code for a UserToken. On success it follows the same saveUser path
     * as phone verification. The call is ignored while another load is running.
     */
    fun getYelloNameToken(scope: String, code: String) = safeLaunch {
        if (isLoadingData.value == true) {
            return@safeLaunch
        }
        val body = GetYelloNameTokenUseCase.YelloNameRequestBody(
            scope = scope, code = code
        )
        getYelloNameTokenUseCase(body).collect {
            when (it) {
                is DataState.Loading -> showProgressBar(it.isLoading)
                is DataState.Success -> saveUser(it.result)
                is DataState.Error -> handleError(it.errorModel)
            }
        }
    }

    /**
     * Only the request body carries the formatted and encrypted number. The raw phone is what
     * sendUserPhoneNumber stores on success. 401040 is the same value sent as versionCode in
     * sendVerifyCode.
     */
    fun registerUser(phone: String, resend: Boolean) {
        val formattedPhoneNumber = phone.formatPhoneNumber()
        sendUserPhoneNumber(
            phone, RegisterRequestBody(
                formattedPhoneNumber.encryptPhoneNumber(),
                401040,
                resend
            )
        )
    }

    fun resendVerifyCode() {
        // Set on every call, so every resend sends true; reset() does not clear it.
        isResend = true
        Log.d(TAG, "resendVerifyCode() called: ${isResend}")
        // Does nothing when no phone number has been stored, for example before the first
        // registration.
        user.phoneNumber?.let { registerUser(it, isResend) }
    }

    /**
     * Clears the number to an empty string, not null.
     */
    fun reset() {
        _loginState.value = LoginState.IN_PHONE_MODE
        user.phoneNumber = ""
    }

    /**
     * number is the raw input and is saved only on success. An error returns the screen to
     * IN_PHONE_MODE so the number can be entered again.
     */
    private fun sendUserPhoneNumber(
        number: String,
        registerRequestBody: RegisterRequestBody
    ) {
        showProgressBar()
        registerUseCase(viewModelScope, registerRequestBody, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                hideProgressBar()
                user.phoneNumber = number
                _userPhoneNumber.value = number
                _loginState.value = LoginState.IN_VERIFICATION_MODE
            }

            override fun onError(errorModel: ErrorModel) {
                _loginState.value = LoginState.IN_PHONE_MODE
                handleError(errorModel)
            }
        })
    }

    fun sendVerifyCode(verifyCode: String) {
        showProgressBar()
        // The verification code is sent as the password and the formatted phone as the username. A
        // missing phone becomes an empty username.
        val phoneNumber = user.phoneNumber?.let { it.formatPhoneNumber() } ?: ""
        val brand = android.os.Build.BRAND
        val model = android.os.Build.MODEL
        val osVersion = android.os.Build.VERSION.RELEASE
        val gsfId = user.gsfId ?: ""
        val androidId = user.androidId ?: ""
        // Note the mapping: deviceModel receives Build.BRAND and modelName receives Build.MODEL.
        val tokenRequestBody =
            GetTokenRequestBody(
                username = phoneNumber,
                password = verifyCode,
               appVersion =  "4.1.4-m",
                versionCode =  401040,
                deviceType = 1,
                deviceOS =  "Android",
                osVersion = osVersion,
                modelName = model,
                deviceModel = brand,
                gsfId = gsfId,
                androidId = androidId
            )

        getTokenUseCase(viewModelScope,
            tokenRequestBody,
            object : UseCaseResponse<UserToken?> {
                override fun onSuccess(result: UserToken?) {
                    hideProgressBar()
                    // Set on success and on error alike, so it signals that the attempt finished,
                    // not that the code was accepted.
                    _verified.value = true
                    // A null token fails the login without calling saveUser.
                    if (result != null) {
                        saveUser(result)
                    } else {
                        _loginState.value = LoginState.LOG_IN_FAILED
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                    _verified.value = true
                }
            })
    }

    /**
     * Works in two asynchronous steps: the FCM token task completes, then a second background job
     * uploads the token. fcmToken is stored only on a Success state, so a failed upload keeps the
     * previous preference value.
     */
    private fun sendFirebaseTokenToServer() {
        backgroundLaunch {
            val task = FirebaseMessaging.getInstance().token
            task.addOnCompleteListener { t ->
                if (!t.isSuccessful) {
                    Log.i(
                        "yyy", "not success: "
                    )
                    return@addOnCompleteListener
                }
                Log.i(
                    "yyy", "fcm token received"
                )
                backgroundLaunch {
                    sendFirebaseTokenUseCase(t.result).collect {
                        if (it is DataState.Success) {
                            Log.i(
                                "yyy", "sendFirebaseTokenUseCase successful"
                            )
                            devicePreference.fcmToken = t.result
                        }
                    }

                }
            }
        }
    }

    private fun saveUser(userToken: UserToken) {
        // Example: type 2 gives isOfflineAllowed false, so user.type becomes true and
        // accessOffline false; any other type gives the reverse.
        val isOfflineAllowed = userToken.type != 2

        user.apply {
            token = userToken.token
            nickName = userToken.nickname ?: ""
            // gcmId falls back to an empty string, while deviceId keeps a null from the token.
            gcmId = userToken.deviceId ?: ""
            deviceId = userToken.deviceId
            this.userId = userToken.userId
            type = !isOfflineAllowed
        }

        // A phone number returned by the server replaces the one entered, in normalized form.
        userToken.phoneNumber?.let { user.phoneNumber = it.getNormalPhoneNumber() }

        devicePreference.apply {
            token = userToken.token
            refresh = userToken.refresh ?: ""
            accessOffline = isOfflineAllowed
            deviceId = userToken.deviceId ?: ""
            userId = userToken.userId
        }

        // The token is already in DevicePreference when the FCM upload, the subscription lookup
        // and the database insert start.
        sendFirebaseTokenToServer()
        val phoneNumber = user.phoneNumber
        // Tracking properties are set only when a phone number is known; Yello-name logins without
        // one skip them.
        if (phoneNumber != null) {
            UXCam.setUserProperty("phone_number", phoneNumber)
            SentryHelper.setUserInSentry(userToken.userId, phoneNumber, userToken.token)
        }
        updateActiveSubscriptionDetails()

        // A failed insert is only logged and does not change the login state.
        insertUserToDatabaseUseCase(viewModelScope,
            user,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    Log.d(TAG, "Saved User[${user}] inserted into DB successfully")
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError insertUserToDatabaseUseCase: $errorModel")
                }
            })
    }

    /**
     * This screen defines no retry action.
     */
    override fun tryAgainFunction() = Unit
}
