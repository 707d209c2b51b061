/*
 * Fetches the user's subscriptions and splits them into two observable lists: valid, non-reserved
 * subscriptions and reserved ones. getSubscriptionData collects the use case flow inside
 * safeLaunch and maps each state to the progress bar, the two lists or error handling.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.profile.GetUserRythmSubscriptionsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel

import javax.inject.Inject

class RitmSubscriptionViewModel @Inject constructor(
    private val getUserRythmSubscriptionsUseCase: GetUserRythmSubscriptionsUseCase
) : BaseViewModel() {

    val subscriptionListData = MutableLiveData<List<Subscription>>()
    val reservedSubscriptionListData = MutableLiveData<List<Subscription>>()


    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    fun getSubscriptionData() = safeLaunch {
        getUserRythmSubscriptionsUseCase.invoke().collect {
            if (it is DataState.Loading) {
                showProgressBar(it.isLoading)
            }
            if (it is DataState.Success) {
                // An item is kept only when valid is explicitly true and isReserved is explicitly
                // false, so a null in either field drops it from this list.
                subscriptionListData.value = it.result.orEmpty().filter { item ->
                    item.valid == true && item.isReserved == false
                }
                // Reserved items are kept whatever their valid flag says, and a null result gives
                // two empty lists.
                reservedSubscriptionListData.value = it.result.orEmpty().filter { item ->
                    item.isReserved == true
                }
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

}
