/*
 * Loads the user's subscriptions, splits them into reserved and other lists, and cancels a
 * subscription on request. start shows the progress bar, asks the stored user whether they are
 * authorized, and after a 200 ms delay fetches the list. The fetch result clears the loading state
 * and is passed to distinctCutList. Each use case reports back through a UseCaseResponse callback
 * that writes into LiveData the screen observes. A successful cancel marks the subscription
 * invalid in place and publishes it through isUserUnsubscribed.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription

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
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscriptionListViewModel @Inject constructor(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {

    var subscriptionListData = MutableLiveData<List<Subscription>>()
        private set
    var reservedSubscriptionListData = MutableLiveData<List<Subscription>>()
        private set
    /**
     * Holds the last subscription whose cancellation succeeded, with valid already set to false.
     */
    var isUserUnsubscribed = MutableLiveData<Subscription>()

    private var _isAuthorized = MutableLiveData<Boolean>()
    /**
     * Public view of _isAuthorized, passed through toSingleEvent. The backing value is written
     * only by checkLoginState.
     */
    var isAuthorized: LiveData<Boolean> = _isAuthorized.toSingleEvent()

    override fun start() {
        showProgressBar()
        isLoadingData.value = true
        viewModelScope.launch {
            checkLoginState()
            // getData is called 200 ms after checkLoginState returns.
            delay(200)
            getData()
        }
    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                // A null user sets the value to null rather than false.
                _isAuthorized.value = result?.isUserAuthorized()
            }

            override fun onError(errorModel: ErrorModel) {
                // The error is only logged, and _isAuthorized keeps its previous value.
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    fun unsubscribe(subscription: Subscription) {
        showProgressBar()
        // Only subscription.unsubscribe is sent to the use case. The subscription object itself is
        // changed only after success.
        cancelSubscriptionUseCase.invoke(
            viewModelScope,
            subscription.unsubscribe,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    hideProgressBar()
                    // The passed instance is changed in place before it is published, so observers
                    // already see valid as false.
                    subscription.valid = false
                    isUserUnsubscribed.value = subscription
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    // The call passes false here, while getData uses the one-argument form.
                    handleError(errorModel, false)
                }

            })
    }

    fun distinctCutList(list: List<Subscription>?) {
        // Items are split by isReserved. For the flags [true, false, null], the reserved list gets
        // the first item, the other list gets the second, and the null item is in neither. A null
        // input sets both LiveData values to null.
        reservedSubscriptionListData.value = list?.filter { it.isReserved == true }
        subscriptionListData.value = list?.filter { it.isReserved == false }
    }

    override fun tryAgainFunction() {
    }

    fun getData() {
        getSubscriptionUseCase.invoke(viewModelScope, null, object : UseCaseResponse<List<Subscription>> {
            override fun onSuccess(result: List<Subscription>?) {
                hideProgressBar()
                isLoadingData.value = false
                // A null or empty result turns the empty view on. distinctCutList still runs
                // afterwards, so both lists are reset too.
                showEmptyView(result.isNullOrEmpty())
                distinctCutList(result)
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }

        })
    }


}
