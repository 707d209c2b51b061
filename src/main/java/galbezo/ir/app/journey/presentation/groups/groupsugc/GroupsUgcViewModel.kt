/*
 * Exposes two LiveData streams for the UGC group screen: a name passed in through
 * submitGroupUgcName, and a monthly price fetched on demand by getGroupsMonthPrice. The fetch runs
 * through the injected use case in viewModelScope and reports back through a UseCaseResponse
 * callback.
 */
package galbezo.ir.app.journey.presentation.groups.groupsugc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.price.GetUgcGroupsMonthPriceUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class GroupsUgcViewModel @Inject constructor(private val getUgcGroupsMonthPriceUseCase: GetUgcGroupsMonthPriceUseCase) :
    BaseViewModel() {

    private var _ugcPrice = MutableLiveData<Long>()
    val ugcPrice: LiveData<Long> = _ugcPrice.toSingleEvent()

    private var _ugcNameCallback = MutableLiveData<String>()
    val ugcNameCallback: LiveData<String> = _ugcNameCallback.toSingleEvent()

    /**
     * Assigning value directly means callers must be on the main thread, as LiveData requires.
     */
    fun submitGroupUgcName(name: String) {
        _ugcNameCallback.value = name
    }

    fun getGroupsMonthPrice() {

        getUgcGroupsMonthPriceUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Long> {

            override fun onSuccess(result: Long?) {
                hideProgressBar()
                // A null result is published as 0L, so observers get a Long rather than null;
                // errors skip this and go to handleError.
                _ugcPrice.value = result ?: 0L
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })

    }

    override fun tryAgainFunction() {

    }

    override fun start() {

    }
}
