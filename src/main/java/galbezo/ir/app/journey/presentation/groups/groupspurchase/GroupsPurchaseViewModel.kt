/*
 * ViewModel exposing two LiveData streams: the monthly groups price and a flag set once a group
 * tone subscription succeeds. Each public method runs a use case in viewModelScope and gets its
 * outcome through a UseCaseResponse callback. Every callback clears the shared isLoadingData flag
 * from BaseViewModel before publishing its result or error. setAsGroupsRbt proceeds only when that
 * flag is exactly false. Price-fetch errors go through handleError, while subscription errors post
 * their message to _errorMessage.
 */
package galbezo.ir.app.journey.presentation.groups.groupspurchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.SubscribeGroupCutUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetGroupsMonthPriceUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class GroupsPurchaseViewModel @Inject constructor(
    private val getGroupsMonthPriceUseCase: GetGroupsMonthPriceUseCase,
    private val subscribeGroupCutUseCase: SubscribeGroupCutUseCase
) : BaseViewModel() {

    /**
     * Price of groups ( month base )
     * */
    private var _groupsPrice = MutableLiveData<Long>()
    val groupsPrice: LiveData<Long> = _groupsPrice.toSingleEvent()

    /**
     * If the user has bought the groupsRbt or not
     * */
    private var _isSubscribedData = MutableLiveData<Boolean>()
    val isSubscribedData: LiveData<Boolean> = _isSubscribedData.toSingleEvent()


    fun getGroupsMonthPrice() {
        getGroupsMonthPriceUseCase.invoke(viewModelScope, null,
            object : UseCaseResponse<Long> {
                override fun onSuccess(result: Long?) {
                    // Hide the progressBar
                    isLoadingData.value = false
                    // A null result is published as 0L, so observers always receive a non-null
                    // price.
                    _groupsPrice.value = result ?: 0L
                }

                override fun onError(errorModel: ErrorModel) {
                    // Hide the progressBar
                    isLoadingData.value = false
                    handleError(errorModel, false)
                }
            }
        )
    }

    fun setAsGroupsRbt(toneId: Int, groupId: Int) {
        // Only start a request when nothing is loading
        if (isLoadingData.value != false)
            return
        // Show the progressBar
        isLoadingData.value = true
        // Only the tone id and the group id carry data here; the four string fields are passed as
        // empty strings.
        subscribeGroupCutUseCase.invoke(viewModelScope, PurchaseInfo(toneId, "", "", "", "", groupId = groupId),
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    // Hide ProgressBar
                    isLoadingData.value = false
                    // Only success posts a value; a failed subscription never publishes false
                    // here.
                    _isSubscribedData.value = true

            }

            override fun onError(errorModel: ErrorModel) {
                // Hide the progressBar
                isLoadingData.value = false
                // Unlike the price fetch, this error skips handleError and goes straight to
                // _errorMessage.
                _errorMessage.value = errorModel.message
            }
        })
    }


    /**
     * No setup runs at start; the price loads only when getGroupsMonthPrice is called.
     */
    override fun start() {

    }

    override fun tryAgainFunction() {
    }
}
