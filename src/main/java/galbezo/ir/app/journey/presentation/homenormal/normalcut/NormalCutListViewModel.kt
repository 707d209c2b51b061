/*
 * Loads a song cut's details through a flow-based use case and a paged list of related queries
 * through a callback-based one, and exposes both as LiveData. The two paging methods share
 * fetchUrl and completeListOfQueries. Each successful page replaces fetchUrl with the next link
 * and appends its results, so getCompleteCuts must run first and getMoreCompleteCuts then
 * continues from where it stopped. The progress bar and isLoadingData are raised before each page
 * request and cleared in both callbacks.
 */
package galbezo.ir.app.journey.presentation.homenormal.normalcut

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.HomeCompleteNormalCut
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.CompleteNormalCutsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class NormalCutListViewModel @Inject constructor(private val completeNormalCutsUseCase: CompleteNormalCutsUseCase,
                                                 private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase) :
        BaseViewModel() {
    /**
     * Holds the accumulated query list. Each time a page arrives, observers receive the same list
     * instance again, now holding more items.
     */
    private val _relatedQueries = MutableLiveData<List<Query>>()
    val relatedQueries: LiveData<List<Query>>
        get() = _relatedQueries
    private var _normalCut = MutableLiveData<SongCut>()
    val normalCut: LiveData<SongCut> = _normalCut.toSingleEvent()
    //pagination values
    private val completeListOfQueries = mutableListOf<Query>()



    /**
     * Only the tone id reaches the use case; the route carries it for the song too.
     */
    fun getSongCutDetailUseCase(songId: Int, toneId: Int) {
        showProgressBar()
        // Only Success and Error states are acted on, and any other state the flow emits is
        // ignored. A Success with a null result hides the progress bar but leaves normalCut
        // unchanged.
        safeLaunch { this@NormalCutListViewModel.getSongCutDetailsUseCase.invoke(toneId).collect { state -> when (state) {
            is galbezo.ir.app.journey.domain.usecase.base.DataState.Success -> {
                hideProgressBar()
                state.result?.let { _normalCut.value = it }
            }

            is galbezo.ir.app.journey.domain.usecase.base.DataState.Error -> {
                handleError(state.errorModel)
            }
            else -> {} } } }
    }

    /**
     * Starts paging from url. Results are appended to completeListOfQueries, which this method
     * does not clear, so calling it a second time keeps the earlier pages in front of the new
     * ones.
     */
    fun getCompleteCuts(url: String) {
        fetchUrl = url
        if (fetchUrl != null) {
            showProgressBar()
            isLoadingData.value = true
            this.completeNormalCutsUseCase.invoke(viewModelScope, fetchUrl, object : UseCaseResponse<HomeCompleteNormalCut> {
                override fun onSuccess(result: HomeCompleteNormalCut?) {
                    Log.d(TAG, "onSuccess() called with: result = $result")
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        // Replacing fetchUrl with the next link is what lets getMoreCompleteCuts
                        // fetch the following page. A null pagination or a null next leaves
                        // fetchUrl null.
                        fetchUrl = it.pagination?.next
                        it.pagination?.let { pagination ->
                            pagination.results?.let { results ->
                                completeListOfQueries.addAll(results)
                                // Example: a first page of 10 results followed by a second page of
                                // 10 leaves 20 queries here, in page order.
                                _relatedQueries.setValue(completeListOfQueries)
                            }
                        }
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel, false)
                }
            })
        } else {
            _relatedQueries.value = mutableListOf()
        }
    }

    /**
     * Requests the page at fetchUrl only when canLoadMore allows it, and otherwise does nothing.
     * Success and error handling mirror getCompleteCuts, including the advance of fetchUrl to the
     * next link.
     */
    fun getMoreCompleteCuts() {
        if (canLoadMore()) {
            showProgressBar()
            isLoadingData.value = true
            this.completeNormalCutsUseCase.invoke(viewModelScope, fetchUrl, object : UseCaseResponse<HomeCompleteNormalCut> {
                override fun onSuccess(result: HomeCompleteNormalCut?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        fetchUrl = it.pagination?.next
                        it.pagination?.let { pagination ->
                            pagination.results?.let { results ->
                                completeListOfQueries.addAll(results)
                                _relatedQueries.setValue(completeListOfQueries)
                            }
                        }
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel, false)
                }
            })

        }
    }

    override fun start() {}

    override fun tryAgainFunction() {

    }
}
