/*
 * Loads a paged list of Query items through CompleteNormalCutsUseCase and keeps every loaded page
 * in completeListOfQueries. Each time, it publishes that whole list through toneListData. After
 * each successful page, fetchUrl (from BaseViewModel) is set to the pagination's next link, which
 * loadMoreQueries then requests. Separately, getCutPlayLink asks GetCutPlayLinkUseCase for a cut's
 * PlayLink and publishes it through cutPlayLinkData. Both LiveData fields are exposed through
 * toSingleEvent.
 */
package galbezo.ir.app.journey.presentation.groups.home.groupstonelist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.HomeCompleteNormalCut
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.CompleteNormalCutsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutPlayLinkUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class GroupsToneListViewModel @Inject constructor(
        private val completeNormalCutsUseCase: CompleteNormalCutsUseCase,
        private val getCutPlayLinkUseCase: GetCutPlayLinkUseCase
) : BaseViewModel() {
    /**
     * This list is never cleared here, so each successful page is appended to it, including pages
     * loaded by a repeated getToneListQueries call.
     */
    private val completeListOfQueries: MutableList<Query> = mutableListOf()

    private var _toneListData = MutableLiveData<List<Query>>()
    val toneListData: LiveData<List<Query>> = _toneListData.toSingleEvent()

    private var _cutPlayLinkData = MutableLiveData<PlayLink>()
    val cutPlayLinkData: LiveData<PlayLink> = _cutPlayLinkData.toSingleEvent()

    /**
     * Makes url the current fetchUrl and loads from it. If the let block yields null, the run
     * branch posts an empty list.
     */
    fun getToneListQueries(url: String) {
        fetchUrl = url
        fetchUrl?.let {
            showProgressBar()
            isLoadingData.value = true
            completeNormalCutsUseCase(
                    viewModelScope,
                    fetchUrl,
                    object : UseCaseResponse<HomeCompleteNormalCut> {
                        override fun onSuccess(result: HomeCompleteNormalCut?) {
                            hideProgressBar()
                            isLoadingData.value = false
                            result?.let {
                                // Stores the next page's URL for loadMoreQueries. If pagination or
                                // its next link is null, fetchUrl becomes null.
                                fetchUrl = it.pagination?.next
                                it.pagination?.results?.let { queries ->
                                    completeListOfQueries.addAll(queries)
                                    // Posts the whole accumulated list rather than only the new
                                    // page. For example, a first page of 10 items followed by a
                                    // second page of 10 posts 20 items.
                                    _toneListData.value = completeListOfQueries
                                }
                            }
                        }

                        override fun onError(errorModel: ErrorModel) {
                            isLoadingData.value = false
                            handleError(errorModel)
                        }
                    }
            )
        } ?: run { _toneListData.value = arrayListOf() }
    }

    /**
     * Continues from the fetchUrl saved by the last success, but only when canLoadMore from
     * BaseViewModel allows it. The success and error handling match getToneListQueries.
     */
    fun loadMoreQueries() {
        if (!canLoadMore()) return
        showProgressBar()
        isLoadingData.value = true
        completeNormalCutsUseCase(
                viewModelScope,
                fetchUrl,
                object : UseCaseResponse<HomeCompleteNormalCut> {
                    override fun onSuccess(result: HomeCompleteNormalCut?) {
                        hideProgressBar()
                        isLoadingData.value = false
                        result?.let {
                            fetchUrl = it.pagination?.next
                            it.pagination?.results?.let { queries ->
                                completeListOfQueries.addAll(queries)
                                _toneListData.value = completeListOfQueries
                            }
                        }
                    }

                    override fun onError(errorModel: ErrorModel) {
                        isLoadingData.value = false
                        handleError(errorModel)
                    }
                }
        )
    }

    /**
     * A null result posts nothing, so observers receive only non-null play links.
     */
    fun getCutPlayLink(cutId: Int) {
        getCutPlayLinkUseCase(
                viewModelScope,
                cutId,
                object : UseCaseResponse<PlayLink> {
                    override fun onSuccess(result: PlayLink?) {
                        result?.let {
                            _cutPlayLinkData.value = it
                        }
                    }

                    override fun onError(errorModel: ErrorModel) {
                        Log.d(TAG, "onError() called with: errorModel = $errorModel")
                        // Logs the error and then passes it to handleError with false as the
                        // second argument.
                        handleError(errorModel, false)
                    }
                }
        )
    }

    /**
     * Both overrides are required by BaseViewModel and are left empty here.
     */
    override fun tryAgainFunction() {
    }

    override fun start() {
    }
}
