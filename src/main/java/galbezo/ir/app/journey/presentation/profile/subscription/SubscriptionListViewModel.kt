/*
 * Loads the user's subscriptions, splits them into reserved and other lists, and cancels a
 * subscription on request, exposing results through LiveData for the screen. start() shows
 * progress, checks login state, waits 200 ms, then fetches the list. Each use case runs on
 * viewModelScope with a callback object that writes the LiveData fields. A successful cancel marks
 * the subscription invalid and posts it to isUserUnsubscribed.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.CancelSubscriptionUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetSubscriptionUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscriptionListViewModel(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase

) : BaseViewModel() {

    val subscriptionListData = MutableLiveData<List<Subscription>?>()
    val reservedSubscriptionListData = MutableLiveData<List<Subscription>?>()
    var isUserUnsubscribed = MutableLiveData<Subscription?>()
    private var _isAuthorized = MutableLiveData<Boolean>()
    /**
     * Exposed through toSingleEvent rather than as the mutable field. Only checkLoginState writes
     * the backing value.
     */
    var isAuthorized: LiveData<Boolean> = _isAuthorized.toSingleEvent()

    override fun start() {
        showProgressBar()
        isLoadingData.value = true
        // Runs the login check, pauses 200 ms, then requests the list, in that order inside one
        // coroutine.
        viewModelScope.launch {checkLoginState()
            delay(200)
            getData()}

    }

    override fun tryAgainFunction() {
    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User?> {
                override fun onSuccess(result: User?) {
                    // A null user sets the value to null rather than false.
                    _isAuthorized.value = result?.isUserAuthorized()
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                }


            }
        )
    }

    fun unsubscribe(subscription: Subscription) {
        showProgressBar()
        cancelSubscriptionUseCase.invoke(
            viewModelScope, subscription.unsubscribe,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    hideProgressBar()
                    // The passed object itself is flagged invalid before it is posted, so
                    // observers receive it with the updated flag.
                    subscription.valid = false
                    isUserUnsubscribed.value = subscription

                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    handleError(errorModel, false)
                }
            }
        )
    }

    /**
     * Items with isReserved true go to the reserved list and false to the main list. Items with
     * null fall into neither, and a null input sets both lists to null.
     */
    fun distinctCutList(list: List<Subscription>?) {
        reservedSubscriptionListData.value = list?.filter { it.isReserved == true }
        subscriptionListData.value = list?.filter { it.isReserved == false }
    }

    fun getData() {
        getSubscriptionUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<List<Subscription>?> {
                override fun onSuccess(result: List<Subscription>?) {
                    Log.i(TAG, "getUserSubscriptions result: $result")
                    hideProgressBar()
                    isLoadingData.value = false
                    // The empty view shows for both a null result and an empty one.
                    showEmptyView(result.isNullOrEmpty())
                    distinctCutList(result)
                }

                override fun onError(errorModel: ErrorModel) {
                    // Clears the loading flag that start() set before handing the error on.
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            }
        )
    }
}
