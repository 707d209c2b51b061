/*
 * Loads paged elastic search results for a keyword and index, accumulates every page in
 * completeItemListData, and publishes that list through _elasticListData. loadElasticSongList
 * fetches the first page and stores its next-page link in the inherited fetchUrl. loadMoreItems
 * then appends pages from that link whenever canLoadMore() permits, so the first load must run
 * before paging. Search titles are saved to history separately.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.search.AddSearchHistoryToDbUseCase
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticIndexItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticMoreItemsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class ElasticItemListViewModel @Inject constructor(
    private val addSearchHistoryToDbUseCase: AddSearchHistoryToDbUseCase,
    private val getElasticMoreItemsUseCase: GetElasticMoreItemsUseCase,
    private val getElasticIndexItemsUseCase: GetElasticIndexItemsUseCase
) : BaseViewModel() {

    /**
     * This one list instance holds every page fetched so far. A first-page load clears it, and
     * each later page is appended to it.
     */
    var completeItemListData: MutableList<ElasticSearchItem> = mutableListOf()

    private val _elasticListData = MutableLiveData<List<ElasticSearchItem>>()
    /**
     * Observers read the toSingleEvent wrapper, while writes go only to _elasticListData.
     */
    var elasticListData: LiveData<List<ElasticSearchItem>> = _elasticListData.toSingleEvent()

    fun addSearchHistory(title: String) {
        // Only titles of three or more characters are stored. For example, "ab" is skipped and
        // "abc" is saved.
        if (title.isNotEmpty() && title.length >= 3) {
            addSearchHistoryToDbUseCase.invoke(
                viewModelScope,
                title,
                object : UseCaseResponse<Long> {
                    // The returned id is ignored, and a failure is only logged.
                    override fun onSuccess(result: Long?) {

                    }

                    override fun onError(errorModel: ErrorModel) {
                        Log.d(TAG, "onError() called with: errorModel = $errorModel")

                    }

                })
        }
    }


    override fun start() {
    }

    override fun tryAgainFunction() {
    }


    fun loadElasticSongList(keyword: String, index: String) {
        showProgressBar()
        getElasticIndexItemsUseCase.invoke(
            viewModelScope,
            Pair(keyword, index),
            object : UseCaseResponse<Pagination<ElasticSearchItem>> {
                override fun onSuccess(result: Pagination<ElasticSearchItem>?) {
                    hideProgressBar()
                    // A null next link, or a null result, clears fetchUrl, which is the value
                    // loadMoreItems later passes to its use case.
                    fetchUrl = result?.next
                    result?.results?.let {
                        // Clearing first makes a new keyword or index replace the earlier results
                        // instead of appending to them. If results is null, the old list is kept.
                        completeItemListData.clear()
                        completeItemListData.addAll(it)
                    }
                    // The same mutable list object is posted on every update, not a copy.
                    _elasticListData.value = completeItemListData
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }

            })

    }

    fun loadMoreItems() {
        // Returns before the progress bar is shown when no further page may be fetched.
        if (canLoadMore().not()) {
            return
        }
        showProgressBar()
        getElasticMoreItemsUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<ElasticSearchItem>> {
                override fun onSuccess(result: Pagination<ElasticSearchItem>?) {
                    hideProgressBar()
                    fetchUrl = result?.next
                    result?.results?.let {
                        // New items go after the existing ones. A 20-item list plus a 20-item page
                        // gives 40 items in order.
                        completeItemListData.addAll(it)
                    }
                    _elasticListData.value = completeItemListData

                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }

            })
    }

}
