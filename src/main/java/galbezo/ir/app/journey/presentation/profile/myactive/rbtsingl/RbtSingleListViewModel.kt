/*
 * Holds the user's list of purchased ringback tones for a profile screen, along with the actions
 * on each item. Paging starts with loadRbtPurchaseData, which fills completeListData with the
 * first page and stores its next link in the inherited fetchUrl. loadMoreItems then passes
 * fetchUrl on to append the following page, so the first load has to run before any load-more.
 * Most calls set the inherited isLoadingData flag before their use case, clear it in both
 * callbacks, and route failures to handleError. Results reach the screen through private
 * MutableLiveData fields that are exposed as read-only LiveData wrapped with toSingleEvent.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase
import galbezo.ir.app.journey.domain.usecase.profile.DeleteRbtPurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class RbtSingleListViewModel @Inject constructor(
    private val getRbtPurchaseUseCase: GetRbtPurchaseUseCase,
    private val getRbtPurchaseLoadMoreUseCase: GetRbtPurchaseLoadMoreUseCase,
    private val deleteRbtPurchaseUseCase: DeleteRbtPurchaseUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase,
    private val getTrackDetailUseCase: GetTrackDetailUseCase,
    private val toggleRbtPurchaseUseCase: ToggleRbtPurchaseUseCase
) : BaseViewModel() {

    companion object {
        val TAG: String = RbtSingleListViewModel::class.java.name
    }

    private var _rbtData = MutableLiveData<List<RbtPurchase>>()
    /**
     * Collects every page loaded so far. The same list object is published to _rbtData each time,
     * so anything holding it sees later additions.
     */
    var completeListData: MutableList<RbtPurchase> = mutableListOf()
    var rbtData: LiveData<List<RbtPurchase>> = _rbtData.toSingleEvent()

    private var _isRbtDeleted = MutableLiveData<RbtPurchase>()
    var isRbtDeleted: LiveData<RbtPurchase> = _isRbtDeleted.toSingleEvent()

    private var _isRbtActivated = MutableLiveData<Pair<RbtPurchase, Boolean>>()
    var isRbtActivated: LiveData<Pair<RbtPurchase, Boolean>> = _isRbtActivated.toSingleEvent()

    private var _statusChangeFailed = MutableLiveData<RbtPurchase>()
    var statusChangeFailed: LiveData<RbtPurchase> = _statusChangeFailed.toSingleEvent()

    private var _songCut = MutableLiveData<SongCut>()
    val songCut: LiveData<SongCut> = _songCut.toSingleEvent()

    private var _track: MutableLiveData<Track> = MutableLiveData()
    val track: LiveData<Track> = _track.toSingleEvent()

    override fun tryAgainFunction() {

    }

    override fun start() {

    }

    /**
     * Replaces the list only when the response has results. A null result still clears fetchUrl
     * and re-publishes the old list.
     */
    fun loadRbtPurchaseData() {
        isLoadingData.value = true
        getRbtPurchaseUseCase(
            viewModelScope,
            null,
            object : UseCaseResponse<Pagination<RbtPurchase>> {
                override fun onSuccess(result: Pagination<RbtPurchase>?) {
                    isLoadingData.value = false
                    // A null next link ends paging, because loadMoreItems sends this value as the
                    // URL of the following page.
                    fetchUrl = result?.next
                    val rbtList = result?.results
                    if (rbtList != null) {
                        // Clearing before adding makes a reload replace the list instead of
                        // appending a duplicate first page. For example, ten cached items and a
                        // new first page of eight leave eight.
                        completeListData.clear()
                        completeListData.addAll(rbtList)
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
     * A null SongCut clears the loading flag but emits nothing, so observers of songCut are not
     * notified.
     */
    fun getSongCutDetail(songId: Int, toneId: Int) {
        isLoadingData.value = true
        // Only the tone id is passed; the route carries it for the song too.
        getSongCutDetailsUseCase(viewModelScope,
            toneId,
            object : UseCaseResponse<SongCut> {
                override fun onSuccess(result: SongCut?) {
                    isLoadingData.value = false
                    result?.let { _songCut.value = it }
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }

            })
    }


    /**
     * Unlike the other loaders, this call does not touch isLoadingData. Its result is posted even
     * when null.
     */
    fun getTrackDetailUseCase(id: Int) {
        getTrackDetailUseCase(viewModelScope, id, object : UseCaseResponse<Track> {
            override fun onSuccess(result: Track?) {
                _track.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }


    /**
     * Relies on the inherited canLoadMore guard to skip the request. Without it, fetchUrl would be
     * sent as is.
     */
    fun loadMoreItems() {
        if (!canLoadMore()) return
        isLoadingData.value = true
        getRbtPurchaseLoadMoreUseCase(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<RbtPurchase>> {
                override fun onSuccess(result: Pagination<RbtPurchase>?) {
                    isLoadingData.value = false
                    fetchUrl = result?.next
                    val rbtList = result?.results
                    if (rbtList != null) {
                        // Appends rather than replaces. For example, ten loaded items plus a page
                        // of ten gives twenty, in server order.
                        completeListData.addAll(rbtList)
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
     * Leaves completeListData unchanged on success. The removed item is only emitted through
     * isRbtDeleted, so the observer has to drop it from the shown list itself.
     */
    fun deleteRbtPurchase(rbtPurchase: RbtPurchase) {
        isLoadingData.value = true

        deleteRbtPurchaseUseCase(viewModelScope, rbtPurchase, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                isLoadingData.value = false
                _isRbtDeleted.value = rbtPurchase
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel, false)
            }
        })
    }

    /**
     * Does not set the loading flag. The emitted state is the caller's isChecked, not anything
     * read from the response.
     */
    fun toggleRbtPurchase(isChecked: Boolean, rbtPurchase: RbtPurchase) {
        toggleRbtPurchaseUseCase(viewModelScope, rbtPurchase, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                // The item object itself is not changed here. Only the pair carries the new
                // checked state.
                _isRbtActivated.value = Pair(rbtPurchase, isChecked)
            }

            override fun onError(errorModel: ErrorModel) {
                // Revert the play status so the UI can restore the switch
                _statusChangeFailed.value = rbtPurchase.apply { playStatus = !isChecked }
                handleError(errorModel, false)
            }
        })
    }
}
