/*
 * Drives a paged search-result screen. loadElasticSongList fetches the first page for a keyword
 * and index, and loadMoreItems appends later pages from the saved next link. Both publish the
 * accumulated list through elasticListData. The user and active package are loaded separately,
 * each into its own LiveData. loadElasticSongList has to run first, because it sets the fetchUrl
 * that loadMoreItems reads.
 */
package galbezo.ir.app.journey.presentation.searchelastic

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetElasticIndexItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetElasticMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class ElasticItemListViewModel @Inject constructor(
    private val getElasticMoreItemsUseCase: GetElasticMoreItemsUseCase,
    private val getActivePackageUseCase: GetActivePackageUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getElasticIndexItemsUseCase: GetElasticIndexItemsUseCase
) : BaseViewModel() {

    /**
     * This is the total reported by the server for the current search. It is 0 when the response
     * gives none, and only the first-page load sets it.
     */
    var totalCount: Int = 0
    /**
     * Both loads share this list: the first-page load replaces its contents, loadMoreItems appends
     * to it, and this same list object is what elasticListData emits.
     */
    var completeItemListData: MutableList<ElasticSearchItem> = mutableListOf()
    private var _elasticListData = MutableLiveData<List<ElasticSearchItem>>()
    var elasticListData: LiveData<List<ElasticSearchItem>> = _elasticListData.toSingleEvent()

    private var _user: MutableLiveData<User> = MutableLiveData()
    val user: LiveData<User> = _user.toSingleEvent()

    private var _activePackageData = MutableLiveData<ActivePackage>()
    val activePackageData: LiveData<ActivePackage> = _activePackageData.toSingleEvent()

    override fun start() {}

    override fun tryAgainFunction() {
    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object :
            UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    fun getActivePackage() {
        getActivePackageUseCase.invoke(viewModelScope, null, object : UseCaseResponse<ActivePackage> {
            override fun onSuccess(result: ActivePackage?) {
                _activePackageData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                // Only a NOT_DEFINED error clears the package to null. Any other error leaves the
                // previous value in place.
                if (errorModel.errorStatus === ErrorModel.ErrorStatus.NOT_DEFINED) {
                    _activePackageData.value = null
                }
            }
        })
    }

    fun loadElasticSongList(keyword: String, index: String) {
        showProgressBar()
        getElasticIndexItemsUseCase.invoke(
            viewModelScope,
            Pair(keyword, index),
            object : UseCaseResponse<Pagination<ElasticSearchItem>> {
                override fun onSuccess(result: Pagination<ElasticSearchItem>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    // This stores the next-page link for loadMoreItems. It becomes null when the
                    // response or its next field is null.
                    fetchUrl = result?.next
                    totalCount = result?.count ?: 0
                    // For example, a page of 20 results with count 45 sets totalCount to 45 and
                    // replaces the list with those 20. A null results field keeps the old list,
                    // which is still emitted again.
                    result?.results?.let {
                        completeItemListData.clear()
                        completeItemListData.addAll(it)
                    }
                    _elasticListData.value = completeItemListData
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            }
        )
    }

    fun loadMoreItems() {
        // canLoadMore comes from the base class and gates every page request, so no request is
        // made when it returns false.
        if (!canLoadMore()) return

        showProgressBar()
        // This passes the link saved from the previous page rather than the keyword, so paging
        // follows the next links the server returned.
        getElasticMoreItemsUseCase.invoke(viewModelScope, fetchUrl, object :
            UseCaseResponse<Pagination<ElasticSearchItem>> {
            override fun onSuccess(result: Pagination<ElasticSearchItem>?) {
                fetchUrl = result?.next
                result?.results?.let {
                    // Appending here turns 20 loaded items plus a 20-item page into 40 in the same
                    // list object.
                    completeItemListData.addAll(it)
                }
                _elasticListData.value = completeItemListData
                hideProgressBar()
                isLoadingData.value = false
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }
}
