/*
 * Loads a song's cuts from two use cases, the user's own cuts and the public ones, and keeps each
 * in its own list. It publishes the merged list through cutListData. getSongCutListBySongId starts
 * both loads, and each success replaces its list and calls checkListAndDisplay, so observers can
 * get one update per source. Only the user-cuts response sets fetchUrl, which loadMoreItems passes
 * to the paging use case to append further user cuts.
 */
package galbezo.ir.app.journey.presentation.videocutlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetCutListMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetPublicCutsOfSongUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetUserCutsOfSongUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class VideoCutListViewModel @Inject constructor(
    private val getPublicCutsOfSongUseCase: GetPublicCutsOfSongUseCase,
    private val getUserCutsOfSongUseCase: GetUserCutsOfSongUseCase,
    private val getCutListMoreItemsUseCase: GetCutListMoreItemsUseCase
) : BaseViewModel() {

    /**
     * Holds the user's cuts: each first-page load replaces the list, and loadMoreItems appends
     * later pages to it.
     */
    private var userCutListData = mutableListOf<SongCut>()
    private var publicCutListData = mutableListOf<SongCut>()
    /**
     * Backing value for cutListData, written only by checkListAndDisplay.
     */
    private var _cutListData = MutableLiveData<List<SongCut>>()
    var cutListData: LiveData<List<SongCut>> = _cutListData.toSingleEvent()

    override fun start() {
        showProgressBar()
    }

    /**
     * The user request is started before the public one, but each source publishes the merged list
     * on its own success.
     */
    fun getSongCutListBySongId(songId: Int) {
        getUserCutListBySongId(songId)
        getPublicCutListBySongId(songId)
    }

    private fun getPublicCutListBySongId(songId: Int) = safeLaunch {
        getPublicCutsOfSongUseCase.invoke(songId).collect { state ->
            when (state) {
                is DataState.Success -> {
                    // A null results field keeps the previous public list, yet the merged list is
                    // still republished.
                    state.result.results?.let {
                        publicCutListData.clear()
                        publicCutListData.addAll(it)
                    }
                    checkListAndDisplay()
                }
                is DataState.Error -> {
                    handleError(state.errorModel)
                }
                else -> {}
            }
        }
    }

    private fun getUserCutListBySongId(songId: Int) = safeLaunch {
        getUserCutsOfSongUseCase.invoke(songId).collect { state ->
            when (state) {
                is DataState.Success -> {
                    // The next-page link comes from the user response only, so later pages extend
                    // the user list; a null link is stored as well.
                    fetchUrl = state.result.next
                    state.result.results?.let {
                        userCutListData.clear()
                        userCutListData.addAll(it)
                    }
                    checkListAndDisplay()
                }
                is DataState.Error -> {
                    handleError(state.errorModel)
                }
                else -> {}
            }
        }
    }

    private fun checkListAndDisplay() {
        // Publishes once either list holds items, so a song without user cuts still shows its
        // public cuts. User cuts always come before public cuts.
        if (publicCutListData.isNotEmpty() or userCutListData.isNotEmpty())
            _cutListData.value = userCutListData + publicCutListData
    }

    fun loadMoreItems() {
        if (!canLoadMore()) return
        showProgressBar()
        getCutListMoreItemsUseCase(
            scope = viewModelScope,
            params = fetchUrl,
            object : UseCaseResponse<Pagination<SongCut>> {
                override fun onSuccess(result: Pagination<SongCut>?) {
                    fetchUrl = result?.next
                    // Pages are appended, not replaced: 10 user cuts plus a page of 10 gives 20
                    // user cuts ahead of the public ones.
                    result?.results?.let { userCutListData.addAll(it) }
                    checkListAndDisplay()
                    hideProgressBar()
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    /**
     * A retry does nothing in this screen.
     */
    override fun tryAgainFunction() {
        // no op
    }
}
