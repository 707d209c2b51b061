/*
 * Loads a user's purchased-item history page by page and exposes it, plus single track and
 * song-cut details, through LiveData. loadHistoryPurchaseData fetches the first page, replaces
 * completeListData with it and stores the page's next link in fetchUrl. loadMoreItems then sends
 * that fetchUrl to the load-more use case and appends each further page to the same list. Both
 * paths emit the whole accumulated list through _rbtData. Loading and error state go through
 * isLoadingData, the progress-bar helpers and handleError.
 */
package galbezo.ir.app.journey.presentation.profile.history.purchasedhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetPurchasedHistoryUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class PurchasedHistoryListViewModel @Inject constructor(
    private val getPurchasedHistoryUseCase: GetPurchasedHistoryUseCase,
    private val getRbtPurchaseLoadMoreUseCase: GetRbtPurchaseLoadMoreUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase,
    private val getTrackDetailUseCase: GetTrackDetailUseCase
) : BaseViewModel() {

    companion object {
        val TAG: String = PurchasedHistoryListViewModel::class.java.name
    }

    /**
     * Shared by the first-page load, which clears it, and load-more, which appends to it; each
     * emission to _rbtData hands out this same mutable instance.
     */
    var completeListData: MutableList<RbtPurchase> = ArrayList()


    private val _rbtData = MutableLiveData<List<RbtPurchase>>()
    /**
     * A var so setRbtData can swap it; after a swap, values posted to _rbtData no longer reach
     * callers of getRbtData.
     */
    private var rbtData: LiveData<List<RbtPurchase>> = _rbtData.toSingleEvent()

    private val _track = MutableLiveData<Track>()
    val track: LiveData<Track> = _track.toSingleEvent()

    private val _songCut = MutableLiveData<SongCut>()
    val songCut: LiveData<SongCut> = _songCut.toSingleEvent()

    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    fun getRbtData(): LiveData<List<RbtPurchase>> {
        return rbtData
    }

    fun setRbtData(rbtData: LiveData<List<RbtPurchase>>) {
        this.rbtData = rbtData
    }

    /**
     * Entry point for the list; it must run before loadMoreItems, because only it fills fetchUrl
     * on a fresh ViewModel.
     */
    fun loadHistoryPurchaseData() {
        showProgressBar()
        getPurchasedHistoryUseCase.invoke(viewModelScope, null, object :
            UseCaseResponse<Pagination<RbtPurchase>> {
            override fun onSuccess(result: Pagination<RbtPurchase>?) {
                hideProgressBar()
                isLoadingData.value = false
                // A null result or a last page sets fetchUrl to null, so later load-more calls
                // pass null as their link.
                fetchUrl = result?.next
                result?.let { pagination ->
                    pagination.results?.let { itemList ->

                        completeListData.clear()
                        // Clearing happens only when the page has results, so a null results field
                        // leaves the old items in place, and they are emitted again below.
                        completeListData.addAll(itemList)

                    }
                }
                _rbtData.value = completeListData
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }
    /**
     * The use case returns a flow of DataState values, and each one is handled as it arrives;
     * Loading carries its own flag, so the progress bar follows the flow.
     */
    fun getSongCutDetail(toneId:Int) = safeLaunch {
        getSongCutDetailsUseCase.invoke(toneId).collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)
            if (it is DataState.Success)
                _songCut.value = it.result
            if (it is DataState.Error)
                handleError(it.errorModel)
        }
    }

    /**
     * Unlike the other loaders, this one shows no progress bar and leaves isLoadingData unchanged.
     */
    fun getTrackDetailUseCase(id:Int) {
        getTrackDetailUseCase.invoke(viewModelScope, id, object :
            UseCaseResponse<Track> {
            override fun onSuccess(result: Track?) {

                _track.value = result

            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }




    /**
    //-------------------- Using Pagination --------------------//
     */
    fun loadMoreItems() {
        if (!canLoadMore()) return

        // Set before the request starts, so the loading flag is already true while the page is
        // being fetched.
        isLoadingData.value = true

        // fetchUrl is the next link saved from the previous page. For example, after the first
        // page's next link is stored, this call requests the second page.
        getRbtPurchaseLoadMoreUseCase.invoke(viewModelScope, fetchUrl, object :
            UseCaseResponse<Pagination<RbtPurchase>> {
            override fun onSuccess(result: Pagination<RbtPurchase>?) {
                isLoadingData.value = false
                hideProgressBar()
                fetchUrl = result?.next

                result?.let { pagination ->
                    pagination.results?.let { itemList ->
                        completeListData.addAll(itemList)
                    }
                }
                // The list grows across calls. For example, two pages of 10 items give 20 entries,
                // emitted as one list.
                _rbtData.value = completeListData
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })

    }
}
