/*
 * Holds the song-cut list for an album or artist and splits it into user-created and default cuts,
 * each exposed as LiveData. A first page comes from getSongCutListByAlbumId or
 * getSongCutListByArtistId. That call replaces completeCutListData, stores the next-page address
 * in fetchUrl and unlocks paging. loadMoreItems then appends later pages read from fetchUrl. After
 * every load, distinctCutList re-splits the whole accumulated list, so both LiveData carry every
 * cut loaded so far, not just the last page. checkLoginState separately publishes the stored user.
 */
package galbezo.ir.app.journey.presentation.cutlist

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.GetCutListMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongCutListOfAlbumSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongCutListOfArtistSmartUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class CutListViewModel @Inject constructor(
    private val getSongCutListOfArtistSmartUseCase: GetSongCutListOfArtistSmartUseCase,
    private val getTonesOfAlbumUseCase: GetSongCutListOfAlbumSmartUseCase,
    private val getCutListMoreItemsUseCase: GetCutListMoreItemsUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
) : BaseViewModel() {
    companion object {
        val TAG: String =
            CutListViewModel::class.java.name
    }

    /**
     * This is the size of the last published default list; for example, 5 cuts with 3 whose
     * selfCreated is false or null give 3.
     */
    var defaultCutItemsCount: Int = 0
    /**
     * This list grows across pages and is cleared only when a first-page load returns results.
     */
    var completeCutListData: MutableList<SongCut> = mutableListOf()
    var defaultCutListData: MutableLiveData<List<SongCut>> = MutableLiveData()
    var userCutListData: MutableLiveData<List<SongCut>> = MutableLiveData()
    var isSubscribedData: MutableLiveData<Boolean> = MutableLiveData()
    var isProgressBarVisible: ObservableField<Boolean> = ObservableField()
    /**
     * It starts true so that loadMoreItems does nothing until a first page arrives; only the album
     * and artist success callbacks clear it.
     */
    private var notLoadedButLoadMoreCalled = true

    private var _user = MutableLiveData<User>()
    val user: LiveData<User> = _user.toSingleEvent()

    /**
     * The bar shown here is hidden again by hideProgressBar in the success callbacks.
     */
    override fun start() {
        showProgressBar()
    }

    fun checkLoginState() {

        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    _user.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(BaseViewModel.TAG, "onError() called with: errorModel = $errorModel")
                }
            })
    }

    fun getSongCutListByAlbumId(id: Int) {
        getTonesOfAlbumUseCase(
            viewModelScope,
            id,
            object : UseCaseResponse<Pagination<SongCut>> {
                override fun onSuccess(result: Pagination<SongCut>?) {
                    canCommitMoreData = true
                    hideProgressBar()
                    notLoadedButLoadMoreCalled = false
                    isProgressBarVisible.set(false)
                    isLoadingData.value = false
                    // A missing next address leaves fetchUrl null.
                    fetchUrl = result?.next

                    result?.let {
                        it.results?.let { cutList ->
                            completeCutListData.clear()
                            completeCutListData.addAll(cutList)
                        }
                    }
                    distinctCutList(completeCutListData)
                }

                override fun onError(errorModel: ErrorModel) {
                    isProgressBarVisible.set(false)
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }

    /**
     * The split rule: selfCreated true goes to the user list, while false or null goes to the
     * default list, so each cut lands in exactly one list. For example, [true, null, false] gives
     * 1 user cut and 2 default cuts.
     */
    fun distinctCutList(list:List<SongCut>){
        val userTones = list.filter {
            it.selfCreated == true
        }
        userCutListData.value = userTones

        val defaultTones = list.filter {
            it.selfCreated == null || it.selfCreated == false
        }
        defaultCutListData.value = defaultTones
        // The value was just set, so this equals defaultTones.size.
        defaultCutItemsCount = defaultCutListData.value?.size ?: 0
    }

    fun getSongCutListByArtistId(id: Int) {
        getSongCutListOfArtistSmartUseCase(
            viewModelScope,
            id,
            object : UseCaseResponse<Pagination<SongCut>> {
                override fun onSuccess(result: Pagination<SongCut>?) {
                    canCommitMoreData = true
                    hideProgressBar()
                    notLoadedButLoadMoreCalled = false
                    isProgressBarVisible.set(false)
                    isLoadingData.value = false
                    fetchUrl = result?.next

                    result?.let {
                        it.results?.let { cutList ->
                            completeCutListData.clear()
                            completeCutListData.addAll(cutList)
                        }
                    }

                    distinctCutList(completeCutListData)
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }

    fun loadMoreItems() {
        Log.i("ttt", "notLoadedButLoadMoreCalled: $notLoadedButLoadMoreCalled")
        // This guard blocks paging before any first page has loaded.
        if (notLoadedButLoadMoreCalled) return

        // Paging also stops whenever the base class's canLoadMore() returns false.
        if (!canLoadMore()) {
            return;
        }

        showProgressBar()
        getCutListMoreItemsUseCase(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<SongCut>?> {
                override fun onSuccess(result: Pagination<SongCut>?) {
                    // A null result or a missing next address both set fetchUrl to null.
                    result?.next?.let {
                        fetchUrl = it
                    } ?: run { fetchUrl = null }

                    result?.let {
                        // Pages are appended as received; distinctCutList only partitions them, so
                        // a cut returned on two pages appears twice.
                        it.results?.let { cutList ->
                            completeCutListData.addAll(cutList)
                        }
                    }

                    distinctCutList(completeCutListData)
                    hideProgressBar()
                    isLoadingData.value = false
                }

                // fetchUrl is left unchanged here, so a later call asks for the same page again if
                // paging is still allowed.
                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }

    override fun tryAgainFunction() {
    }
}
