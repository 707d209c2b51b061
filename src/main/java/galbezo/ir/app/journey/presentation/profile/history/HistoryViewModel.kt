/*
 * Loads the user's history as pages and exposes the growing list and the stored user's
 * authorization as LiveData. start shows the progress bar, starts the login check, waits 200 ms
 * and then requests the first page. loadMoreItems asks for each following page with the next-page
 * link saved from the previous response. Every page's results are appended to
 * completeHistoryListData, and that list is then republished through historyListData.
 */
package galbezo.ir.app.journey.presentation.profile.history

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.History
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.GetHistoryItemsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetHistoryMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val getHistoryItemsUseCase: GetHistoryItemsUseCase,
    private val getHistoryMoreItemsUseCase: GetHistoryMoreItemsUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {

    /**
     * Taken from the first page's count, or 0 when the response or count is null; loadMoreItems
     * leaves it unchanged.
     */
    var totalCount: Int = 0
    /**
     * Holds every page received so far; nothing here clears it, so each getData call appends its
     * page to what is already held.
     */
    var completeHistoryListData = mutableListOf<History>()
    private var _historyListData: MutableLiveData<List<History>> = MutableLiveData()
    var historyListData: LiveData<List<History>> = _historyListData
    private var _isAuthorized: MutableLiveData<Boolean> = MutableLiveData()
    var isAuthorized: LiveData<Boolean> = _isAuthorized.toSingleEvent()

    override fun start() {
        showProgressBar()
        // Marks a load in progress until either getData callback sets it back to false.
        isLoadingData.value = true
        viewModelScope.launch {
            checkLoginState()
            // The pause falls between starting the login check and requesting the first page; both
            // use cases are given viewModelScope.
            delay(200)
            getData()
        }
    }


    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    // A null user leaves isAuthorized null rather than false.
                    _isAuthorized.value = result?.isUserAuthorized()
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                }

            })
    }


    fun getData() {
        getHistoryItemsUseCase.invoke(
            viewModelScope, null,
            object : UseCaseResponse<Pagination<History>> {
                override fun onSuccess(result: Pagination<History>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    // Keeps the next-page link for loadMoreItems; a null response or a missing
                    // next stores null.
                    fetchUrl = result?.next
                    totalCount = result?.count ?: 0
                    result?.results?.let { completeHistoryListData.addAll(it) }
                    // The same list instance is posted each time, now holding the new page at its
                    // end.
                    _historyListData.value = completeHistoryListData
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }

    fun loadMoreItems() {
        // canLoadMore decides whether a further page is requested; when it says no, nothing is
        // shown or fetched.
        if (!canLoadMore())
            return
        showProgressBar()
        // The stored next-page link is the request parameter here, where getData passes null.
        getHistoryMoreItemsUseCase.invoke(viewModelScope, fetchUrl, object :
            UseCaseResponse<Pagination<History>> {
            override fun onSuccess(result: Pagination<History>?) {
                fetchUrl = result?.next
                result?.results?.let { completeHistoryListData.addAll(it) }
                _historyListData.value = completeHistoryListData
                hideProgressBar()
                isLoadingData.value = false
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    /**
     * Retrying does nothing in this view model.
     */
    override fun tryAgainFunction() {}
}
