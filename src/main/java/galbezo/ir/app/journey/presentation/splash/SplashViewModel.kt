/*
 * Drives the splash screen's startup decisions. start() loads the remote app config, saves it, and
 * compares its version fields against 401040 to raise a force or optional update. When neither
 * applies, it copies the stored user into DevicePreference, reads the network description and lets
 * checkIp choose between the onboarding and VPN events. checkIp depends on the preference values
 * written just before it runs. sendPushReport is separate from this chain and posts a click report
 * in the background.
 */
package galbezo.ir.app.journey.presentation.splash

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.pushnotification.PushReportExtraData
import galbezo.ir.app.journey.domain.model.pushnotification.PushReportRequestBody
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.pushnotification.SendPushNotificationReportUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetConfigUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetNetworkDescriptionUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.SetAppConfigToDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.backgroundLaunch
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import ritm.center.core.data.DevicePreference
import ritm.center.core.util.NetworkMonitor

class SplashViewModel @Inject constructor(
    private val getConfigUseCase: GetConfigUseCase,
    private val setAppConfigToDatabaseUseCase: SetAppConfigToDatabaseUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,

    internal val sendPushNotificationReportUseCase: SendPushNotificationReportUseCase,
    private val getNetworkDescriptionUseCase: GetNetworkDescriptionUseCase,
    internal val devicePreference: DevicePreference,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel() {
    private val _optionalUpdate = MutableLiveData<Boolean>()
    val optionalUpdate: LiveData<Boolean> get() = _optionalUpdate
    private val _forceUpdate = MutableLiveData<Boolean>()
    val forceUpdate: LiveData<Boolean> get() = _forceUpdate
    /**
     * Holds the config's updateUrl, or an empty string when it is null, and is set before the
     * update flags are raised.
     */
    var mUrlUpdate = MutableLiveData<String>()


    private val _needToDisplayOnBoarding = MutableLiveData<Boolean>()
    /**
     * Written by checkIp and by getConfig's offline fallback, and exposed only through the
     * toSingleEvent wrapper.
     */
    val needToDisplayOnBoarding = _needToDisplayOnBoarding.toSingleEvent()

    private val _needToDisplayVpn = MutableLiveData<Boolean>()
    val needToDisplayVpn = _needToDisplayVpn.toSingleEvent()


    override fun start() {
        getConfig()
    }

    override fun tryAgainFunction() {
        // nothing to do
    }

    /**
     * Writes the token, offline flag, device id and user id into devicePreference before
     * checkNetworkDescription runs, because checkIp reads login state and accessOffline from
     * there. A null user stores an empty token, an empty device id and userId -1.
     */
    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(
            scope = viewModelScope,
            params = null,
            onResult = object : UseCaseResponse<User?> {
                override fun onSuccess(result: User?) {
                    devicePreference.token = result?.token ?: ""
                    // A missing user or type gives true, so accessOffline is false, while type
                    // false gives accessOffline true.
                    val accessOffline = !(result?.type ?: true)
                    Log.i("yyy", "onSuccess: $accessOffline")
                    devicePreference.accessOffline = accessOffline

                    devicePreference.deviceId = result?.deviceId ?: ""
                    devicePreference.userId = result?.userId ?: -1


                    checkNetworkDescription()


                }

                override fun onError(errorModel: ErrorModel) {
                    Log.e(TAG, "Error on getting user from Database")
                    // No event is emitted on this path, so the splash flow stops here.
                    hideProgressBar()

                }
            }
        )
    }


    /**
     * Every Success or Error emission from the flow calls checkIp again, so several emissions mean
     * several decisions.
     */
    private fun checkNetworkDescription() = safeLaunch {
        getNetworkDescriptionUseCase().collect {
            if (it is DataState.Success) {
                // A null result is treated as not being a mobile network.
                checkIp(it.result?.isMobileNetwork() ?: false)

            }

            if (it is DataState.Error) {
                Log.e("yyy", "checkNetworkDescription: no network")
                checkIp(false)
            }
        }
    }


    // Chooses between the onboarding and the VPN warning from login state, VPN and network availability
    fun checkIp(permittedNetwork: Boolean) {

        val isLogin = devicePreference.isUserLogin()
        val isVpn = networkMonitor.isVpnConnected()
        val isNetwork = networkMonitor.hasActiveInternet()

        // The first matching branch wins. For example, a logged-out user with no internet and a
        // VPN on gets onboarding true, because that branch comes before the VPN branch.
        when {
            !isLogin && !isNetwork -> _needToDisplayOnBoarding.value = true

            !isLogin && isVpn -> _needToDisplayVpn.value = true

            !isLogin && !permittedNetwork -> _needToDisplayOnBoarding.value = true
            !isLogin && permittedNetwork -> _needToDisplayOnBoarding.value = false


            // A logged-in user with accessOffline false always gets onboarding false here,
            // whatever the VPN or network state.
            isLogin && !devicePreference.accessOffline -> _needToDisplayOnBoarding.value = false
            isLogin && !isNetwork -> _needToDisplayOnBoarding.value = false
            isLogin && isVpn -> _needToDisplayVpn.value = true


            else -> {
                _needToDisplayOnBoarding.value = false
            }
        }
    }


    /**
     * The progress bar is shown before the request and hidden on error or on a non-null result.
     */
    private fun getConfig() {
        showProgressBar()
        getConfigUseCase.invoke(
            scope = viewModelScope,
            params = null,
            onResult = object : UseCaseResponse<AppConfig?> {
                override fun onSuccess(result: AppConfig?) {
                    result?.let {
                        hideProgressBar()
                        mUrlUpdate.value = result.updateUrl ?: ""
                        // The config is saved before the version check, so it is stored even when
                        // an update is required.
                        saveUserConfig(result)


                        // For example, version 401041 forces an update. Version 401040 with
                        // latestVersion 401050 offers an optional one. Only when both are at most
                        // 401040 does checkLoginState run.
                        if (401040 < it.version)
                            _forceUpdate.value = true else if (401040 < it.latestVersion) _optionalUpdate.value =
                            true else checkLoginState()
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    // When the device may work without internet, a failed config request skips the
                    // login and network checks and sets onboarding to false.
                    if (devicePreference.canAccessWithoutInternet()) _needToDisplayOnBoarding.value = false else handleError(
                        errorModel
                    )
                }
            }
        )
    }


    /**
     * The result is only logged, so a failed insert never blocks the splash flow.
     */
    private fun saveUserConfig(appConfig: AppConfig) {
        setAppConfigToDatabaseUseCase.invoke(
            viewModelScope, appConfig,
            object : UseCaseResponse<Any?> {
                override fun onSuccess(result: Any?) {
                    Log.d(TAG, "User config[$appConfig] inserted to DB")
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "User config[$appConfig] failed while inserting to DB")
                }
            }
        )
    }

    /**
     * Sends a fixed "user-click" action with the stored FCM token and userId. The userId is -1 if
     * checkLoginState stored it from a missing user.
     */
    fun sendPushReport(transactionUuid: String) {

        backgroundLaunch {
            sendPushNotificationReportUseCase.invoke(
                PushReportRequestBody(
                    transactionUuid = transactionUuid,
                    fcmToken = devicePreference.fcmToken,
                    action = "user-click",
                    extraData = PushReportExtraData(devicePreference.userId)
                )
            ).collect {
                if (it is DataState.Success) {
                    //nothing to do
                }

                // Errors are only logged, and nothing is retried or shown to the user.
                if (it is DataState.Error) Log.i("yyy", "user click send doOnError: ${it.errorModel.message}")
            }
        }


    }
}
