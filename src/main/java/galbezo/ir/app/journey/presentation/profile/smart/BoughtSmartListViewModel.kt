/*
 * Loads bought smart items page by page and publishes them as LiveData, together with an
 * authorization flag and a deletion signal. start reads the user from the database for
 * isAuthorized and fetches the first page. loadMoreItems follows the next-page URL kept in
 * fetchUrl, and tryAgainFunction refetches the first page. Every callback shares completeListData,
 * and each publish sends observers a fresh copy of it.
 */
package galbezo.ir.app.journey.presentation.profile.smart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartListUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.UnSubscribeUrlUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

/**
 * The user's bought smart tones, as SmartRBTsViewModel loads them, with paging and deletion.
 */
class BoughtSmartListViewModel(
    private val getBoughtSmartListUseCase: GetBoughtSmartListUseCase,
    private val getBoughtSmartMoreItemsUseCase: GetBoughtSmartMoreItemsUseCase,
    private val unSubscribeUrlUseCase: UnSubscribeUrlUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {

    /**
     * This is the accumulated list that the first-page, next-page and delete callbacks all change.
     * It is only ever published through toList, so observers never hold this mutable instance.
     */
    private val completeListData = mutableListOf<BoughtSmart>()
    private val _boughtSmartListData = MutableLiveData<List<BoughtSmart>>()
    val boughtSmartListData: LiveData<List<BoughtSmart>> = _boughtSmartListData

    private val _isBoughtSmartDeleted = MutableLiveData<Boolean>()
    val isBoughtSmartDeleted: LiveData<Boolean> = _isBoughtSmartDeleted.toSingleEvent()

    private val _isAuthorized = MutableLiveData<Boolean>()
    val isAuthorized: LiveData<Boolean> = _isAuthorized

    override fun start() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                // If no user is returned, the value posted is null, not false.
                _isAuthorized.value = result?.isUserAuthorized()
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
        // The first page is requested right after the user lookup is started and does not depend
        // on its outcome.
        getBoughtSmartList()
    }

    override fun tryAgainFunction() {
        getBoughtSmartList()
    }

    private fun getBoughtSmartList() {
        isLoadingData.value = true
        getBoughtSmartListUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Pagination<BoughtSmart>> {
            override fun onSuccess(result: Pagination<BoughtSmart>?) {
                isLoadingData.value = false
                fetchUrl = result?.next
                // Clearing first makes a retry replace the list rather than append to it. For
                // example, with 10 items loaded, a retry returning 10 leaves 10, not 20. A null
                // results field publishes an empty list.
                completeListData.clear()
                result?.results?.let { completeListData.addAll(it) }
                _boughtSmartListData.value = completeListData.toList()
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    fun loadMoreItems() {
        if (!canLoadMore()) return
        // fetchUrl comes from the last successful page, so pages are fetched in order, and each
        // success moves it on or sets it to null when there is no next link.
        getBoughtSmartMoreItemsUseCase.invoke(viewModelScope, fetchUrl, object : UseCaseResponse<Pagination<BoughtSmart>> {
            override fun onSuccess(result: Pagination<BoughtSmart>?) {
                isLoadingData.value = false
                fetchUrl = result?.next
                // This appends without clearing: a first page of 10 followed by a page of 10
                // publishes 20 items in the order received.
                result?.results?.let { completeListData.addAll(it) }
                _boughtSmartListData.value = completeListData.toList()
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    fun deleteBoughtSmart(boughtSmart: BoughtSmart) {
        unSubscribeUrlUseCase.invoke(viewModelScope, boughtSmart.unSubLink, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                // remove drops the first entry equal to boughtSmart. The list LiveData is not
                // re-emitted here, and the deletion is reported through isBoughtSmartDeleted.
                completeListData.remove(boughtSmart)
                _isBoughtSmartDeleted.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }
}
