/*
 * Holds one search category's songs for the UI. getCategorySongs replaces the accumulated list
 * with the first page, and loadMoreData appends later pages to it. Both collect a use case's
 * DataState flow: loading flags go to showProgressBar, errors go to handleError, and each success
 * stores the page's next value in fetchUrl before emitting the whole list again.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorysongs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.search.GetSearchCategorySongsUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetSonPaginateLoadMoreUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

class CategorySongsViewModel @Inject constructor(
    private val getSearchCategorySongsUseCase: GetSearchCategorySongsUseCase,
    private val getSonPaginatesLoadMoreUseCase: GetSonPaginateLoadMoreUseCase
) : BaseViewModel() {

    /**
     * Songs gathered across pages. Only getCategorySongs resets it, so each loadMoreData page is
     * added on top.
     */
    var completeList: MutableList<Song> = mutableListOf()
    private val _songListData = MutableLiveData<List<Song>>()
    var songListData: LiveData<List<Song>> = _songListData.toSingleEvent()

    private val _user = MutableLiveData<User>()
    val user = _user.toSingleEvent()

    override fun start() {
    }

    fun getCategorySongs(categoryId: Int) = safeLaunch {

        getSearchCategorySongsUseCase(categoryId).collect { state ->
            if (state is DataState.Loading) {
                showProgressBar(state.isLoading)
            }
            if (state is DataState.Success) {
                val result = state.result as Pagination<Song>
                fetchUrl = result.next
                // When results is null, the list is left unchanged, but the current list is still
                // emitted below.
                result.results?.let {
                    // Clearing first makes a repeated call, for example for another category,
                    // start from its first page instead of appending to the earlier one.
                    completeList.clear()
                    completeList.addAll(it)
                }
                _songListData.value = completeList
            }
            if (state is DataState.Error) {
                val errorModel = state.errorModel
                handleError(errorModel)
            }
        }

    }


    fun loadMoreData() = safeLaunch {
        // When canLoadMore() is false, nothing is requested or emitted.
        if (!canLoadMore()) return@safeLaunch
        getSonPaginatesLoadMoreUseCase().collect { state ->
            if (state is DataState.Loading) showProgressBar(state.isLoading)
            if (state is DataState.Success) {
                val result = state.result as Pagination<Song>
                fetchUrl = result.next
                result.results?.let {
                    // Appends instead of replacing: a 20-song first page followed by a 20-song
                    // second page gives 40 songs in songListData.
                    completeList.addAll(it)
                }
                _songListData.value = completeList
            }
            if (state is DataState.Error) {
                val errorModel = state.errorModel
                handleError(errorModel)
            }
        }
    }


    override fun tryAgainFunction() {
    }

}
