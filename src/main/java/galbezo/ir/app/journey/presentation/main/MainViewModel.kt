/*
 * Coordinates the main screen's startup work and publishes its results to observers. loadMainData
 * starts several independent jobs: loading the user from the database, fetching tone prices and
 * replacing the stored ones, refreshing subscription and time data, watching VPN state, and
 * sending the Firebase token once. None of these calls passes data to another. getChangelog,
 * showFakeProgress and sendPushReport are separate entry points. Results are written to private
 * MutableLiveData fields and exposed through toSingleEvent wrappers.
 */
package galbezo.ir.app.journey.presentation.main

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.pushnotification.PushReportExtraData
import galbezo.ir.app.journey.domain.model.pushnotification.PushReportRequestBody
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase
import galbezo.ir.app.journey.domain.usecase.pushnotification.SendPushNotificationReportUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetCurrentTimeUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetVersionChangelogUseCase
import galbezo.ir.app.journey.domain.usecase.user.SendFirebaseTokenUseCase
import galbezo.ir.app.journey.domain.usecase.user.UpdateChangelogVersionUseCase
import galbezo.ir.app.journey.domain.usecase.user.price.DeleteAndInsertPriceUseCase
import galbezo.ir.app.journey.domain.usecase.user.price.GetTonePricesUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.backgroundLaunch
import galbezo.ir.app.journey.util.toSingleEvent

import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

import ritm.center.core.data.DevicePreference
import ritm.center.core.util.NetworkMonitor

class MainViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getVersionChangelogUseCase: GetVersionChangelogUseCase,
    private val getTonePricesUseCase: GetTonePricesUseCase,
    private val deleteAndInsertPriceUseCase: DeleteAndInsertPriceUseCase,
    private val updateChangelogVersionUseCase: UpdateChangelogVersionUseCase,
    private val getActiveRythmSubUseCase: GetActiveRythmSubUseCase,
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
    private val sendFirebaseTokenUseCase: SendFirebaseTokenUseCase,
    private val sendPushNotificationReportUseCase: SendPushNotificationReportUseCase,
    private val networkMonitor: NetworkMonitor,
    private val devicePreference: DevicePreference,
) : BaseViewModel() {

    override fun start() {



    }

    /**
     * None of these calls waits on another's result, so their order here sets no dependency. Each
     * one writes to its own LiveData field, or only triggers a side effect.
     */
    fun loadMainData() {
        getUserInfo()
        getTonePrices()
        updateActiveSubscriptionDetails()
        updateLatestUtcTime()
        observeVpn()
        sendFirebaseTokenToServerIfDidNotSendBefore()
    }

    /**
     * The token is sent only when the user is logged in and no token is stored yet. The stored
     * token is written only after a successful send, so a failed attempt is tried again on the
     * next loadMainData call.
     */
    private fun sendFirebaseTokenToServerIfDidNotSendBefore() {
        if (devicePreference.isUserLogin() && devicePreference.fcmToken.isEmpty()) {
            backgroundLaunch {
                // The token comes back through a Task callback that runs outside any coroutine.
                // That is why a second backgroundLaunch is needed before the suspending use case
                // can be collected.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.i("yyy", "not success: ")
                        return@addOnCompleteListener
                    } else {
                        Log.i("yyy", "fcm token received")
                        backgroundLaunch {
                            sendFirebaseTokenUseCase.invoke(task.result).collect {

                                if (it is DataState.Success) {

                                    Log.i("yyy", "sendFirebaseTokenUseCase successful")
                                    // Storing the token makes the fcmToken.isEmpty() check above
                                    // false, which stops later calls from sending it again.
                                    devicePreference.fcmToken = task.result

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * collectLatest keeps collecting for as long as the VPN flow emits. Each emission overwrites
     * the previous connected state, so observers only get the newest value.
     */
    private fun observeVpn() = safeLaunch {


        networkMonitor.vpnActiveFlow.collectLatest { vpnActive ->

            _isVpnConnected.value = vpnActive

        }

    }

    /**
     * Shows the progress bar for a fixed 500 ms and then hides it, without doing any work in
     * between.
     */
    fun showFakeProgress() =
        safeLaunch {
            showProgressBar()
            delay(500)
            hideProgressBar()
        }

    /**
     * On success, the inner collect suspends until the version update finishes, and only then is
     * the list published. If the update flow never completes, no changelog is shown.
     */
    fun getChangelog() = safeLaunch {
        getVersionChangelogUseCase.invoke().collect {
            if (it is DataState.Success) {
                it.result.run {
                    updateChangelogVersionUseCase.invoke().collect {
                    }
                    @Suppress("UNCHECKED_CAST")
                    _changelogs.value = this as List<Changelog>
                }
            }
            // An error publishes an empty list, so observers still get an emission and can move
            // on.
            if (it is DataState.Error) {
                _changelogs.value = listOf<Changelog>()
            }
        }
    }

    /**
     * The flow is collected only for what the use case does as a side effect. Its emissions are
     * ignored.
     */
    private fun updateActiveSubscriptionDetails() = safeLaunch {
        getActiveRythmSubUseCase.invoke().collect { }
    }

    /**
     * As with the subscription refresh, the emitted time values are discarded here.
     */
    private fun updateLatestUtcTime() {
        backgroundLaunch {
            //get utc time
            getCurrentTimeUseCase.invoke().collect { }
        }
    }

    private fun getUserInfo() {
        // A null parameter is passed. The result comes back through the UseCaseResponse callbacks,
        // not as a return value.
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                if (result != null) {
                    // A user whose type is null is treated as false.
                    _type.value = result.type ?: false
                    _user.value = result
                } else {
                    // With no user in the database, both fields are reset so observers see a
                    // cleared state.
                    _user.value = null
                    _type.value = false
                }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel = errorModel, false)

            }
        })
    }

    private fun getTonePrices() {
        getTonePricesUseCase.invoke(viewModelScope,
            null,
            object : UseCaseResponse<List<TonePrice>> {
                override fun onSuccess(result: List<TonePrice>?) {
                    // A null result skips the replacement, so the prices already stored stay in
                    // place.
                    result?.let { deleteAndInsertPriceList(it) }

                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)

                }
            })
    }

    /**
     * Hands the freshly fetched list to the delete-and-insert use case. The List<Long> it returns
     * is only logged.
     */
    private fun deleteAndInsertPriceList(newList: List<TonePrice>) {
        deleteAndInsertPriceUseCase.invoke(
            viewModelScope,
            newList,
            object : UseCaseResponse<List<Long>> {
                override fun onSuccess(result: List<Long>?) {
                    Log.i(TAG, "onSuccess: $result")
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                }
            })
    }

    override fun tryAgainFunction() {

    }

    /**
     * Reports a notification click. It uses the stored token, which is empty if the token was
     * never sent successfully. A success response is ignored, and errors are only logged.
     */
    fun sendPushReport(transactionUuid: String) {
        backgroundLaunch {

            val reportRequestBody =
                PushReportRequestBody(transactionUuid = transactionUuid,
                    fcmToken = devicePreference.fcmToken,
                    action = "user-click",
                    extraData = PushReportExtraData(userId = devicePreference.userId)
                )


            sendPushNotificationReportUseCase.invoke(
                reportRequestBody
            ).collect { response ->
                if (response is DataState.Success) {
                }
                if (response is DataState.Error) {
                    Log.i("yyy", "user click send doOnError: ${response.errorModel.message}")
                }
            }


        }
    }

    /**
     * getUserInfo sets this field together with _type, so both always describe the same user
     * lookup.
     */
    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user.toSingleEvent()

    private val _type = MutableLiveData<Boolean>()
    val type: LiveData<Boolean> = _type.toSingleEvent()

    // VPN connectivity state
    private val _isVpnConnected = MutableLiveData<Boolean>()
    val isVpnConnected: LiveData<Boolean> = _isVpnConnected.toSingleEvent()

    // Single-event Changelogs
    private val _changelogs = MutableLiveData<List<Changelog>>()
    val changelogs: LiveData<List<Changelog>> = _changelogs.toSingleEvent()

}
