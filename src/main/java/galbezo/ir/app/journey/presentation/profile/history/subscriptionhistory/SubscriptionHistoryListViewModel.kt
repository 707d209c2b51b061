/*
 * Loads the user's RBT purchase history one page at a time and publishes the growing list to the
 * UI, and separately fetches song cut details by tone id. loadRbtPurchaseData fetches the first
 * page, replaces completeListData with it and saves the next-page link in the inherited fetchUrl.
 * loadMoreItems sends that saved link to the load-more use case and appends the returned rows, so
 * it depends on the first load having set fetchUrl. Both paths post the same list through the
 * single-event rbtData, and song cut results go out through songCut the same way.
 */
package galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetSubscriptionHistoryUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class SubscriptionHistoryListViewModel @Inject constructor(
    private val getSubscriptionHistoryUseCase: GetSubscriptionHistoryUseCase,
    private val getRbtPurchaseLoadMoreUseCase: GetRbtPurchaseLoadMoreUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase

) : BaseViewModel() {

    companion object {
        val TAG = SubscriptionHistoryListViewModel::class.java.name
    }

    /**
     * Holds every row loaded so far: the first-page load clears it, load-more appends to it, and
     * this same list instance is posted each time.
     */
    var completeListData: MutableList<RbtPurchase> = mutableListOf()
    private var _rbtData = MutableLiveData<List<RbtPurchase>>()
    var rbtData: LiveData<List<RbtPurchase>> = _rbtData.toSingleEvent<List<RbtPurchase>>()

    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    fun loadRbtPurchaseData() {
        showProgressBar()
        getSubscriptionHistoryUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<Pagination<RbtPurchase>> {
                override fun onSuccess(result: Pagination<RbtPurchase>?) {
                    hideProgressBar()
                    // A null next link, or a null result, leaves fetchUrl null, and the next
                    // loadMoreItems call passes that null to the load-more use case.
                    fetchUrl = result?.next
                    result?.results?.let {
                        // Clearing before adding makes a repeated first-page load replace the rows
                        // instead of duplicating them, while a null results list keeps the old
                        // rows.
                        completeListData.clear()
                        completeListData.addAll(it)
                    }
                    // This runs even when result is null, so observers are sent the current list
                    // again.
                    _rbtData.value = completeListData
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }

    private val _songCut: MutableLiveData<SongCut> = MutableLiveData()
    val songCut = _songCut.toSingleEvent()

    /**
     * Each state the flow emits is handled in order: Loading toggles the progress bar, Success
     * publishes the cut and Error goes to handleError.
     */
    fun getSongCutDetail(toneId: Int) = safeLaunch {
        getSongCutDetailsUseCase.invoke(toneId).collect {
            if (it is DataState.Loading) {
                showProgressBar(it.isLoading)
            }
            if (it is DataState.Success) {
                _songCut.value = it.result
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

    fun loadMoreItems() {
        if (!canLoadMore()) {
            return
        }
        showProgressBar()
        getRbtPurchaseLoadMoreUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<RbtPurchase>> {
                override fun onSuccess(result: Pagination<RbtPurchase>?) {
                    // isLoadingData is cleared on success and on error alike, so it is reset
                    // whichever way the request ends.
                    isLoadingData.value = false
                    hideProgressBar()
                    fetchUrl = result?.next
                    result?.results?.let {
                        // New rows go after the earlier ones, so 20 loaded rows plus a returned
                        // page of 20 posts a list of 40.
                        completeListData.addAll(it)
                    }
                    _rbtData.value = completeListData
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }
}
