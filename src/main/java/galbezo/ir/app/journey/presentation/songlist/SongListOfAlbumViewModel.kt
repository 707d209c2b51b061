package galbezo.ir.app.journey.presentation.songlist

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumSongsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

/**
 * @property getSongMoreItemsUseCase for if exist next page, call this.
 * @property getAlbumSongsUseCase for loading the first page of the album songs.
 * @property totalCount to count from result == count.
 * @property completeSongListData the variable that is contain data from server
 * @property _songListData the private variable of song list
 * @property songListData the public variable of song list
 *
 * */
class SongListOfAlbumViewModel @Inject constructor(
    private val getSongMoreItemsUseCase: GetSongMoreItemsUseCase,
    private val getAlbumSongsUseCase: GetAlbumSongsUseCase,
    private val getActivePackageUseCase: GetActivePackageUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {

    var totalCount: Int = 0
    /**
     * Holds every page loaded so far: the first page replaces its contents, and each later page is
     * appended.
     */
    var completeSongListData: MutableList<Song> = mutableListOf()

    private var _songListData = MutableLiveData<List<Song>>()
    var songListData = _songListData.toSingleEvent()

    override fun start() {}

    override fun tryAgainFunction() {}

    private var _user = MutableLiveData<User>()
    val user = _user.toSingleEvent()

    fun checkLoginState() {
        getUserFromDatabaseUseCase(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    private var _activePackageData = MutableLiveData<ActivePackage>()
    val activePackageData: LiveData<ActivePackage> = _activePackageData.toSingleEvent()

    fun getActivePackage() {
        getActivePackageUseCase(viewModelScope, null, object : UseCaseResponse<ActivePackage> {
            override fun onSuccess(result: ActivePackage?) {
                _activePackageData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                // Only a NOT_DEFINED error publishes null; any other error leaves the last package
                // value as it was.
                if (errorModel.errorStatus == ErrorModel.ErrorStatus.NOT_DEFINED) {
                    _activePackageData.value = null
                }
            }
        })
    }

    /**
     * Takes the first page of a song list, whichever use case fetched it: it holds no state of
     * its own, so getSongItems and loadSongList share it.
     */
    private val firstPageResponse = object : UseCaseResponse<Pagination<Song>> {
        override fun onSuccess(result: Pagination<Song>?) {
            hideProgressBar()
            isLoadingData.value = false
            // The next-page link is kept for loadMoreItems; a null result leaves fetchUrl
            // null and totalCount 0.
            fetchUrl = result?.next
            totalCount = result?.count ?: 0
            // When results is null the old items are kept and emitted again below.
            result?.results?.let {
                completeSongListData.clear()
                completeSongListData.addAll(it)
            }
            // The same mutable list instance is emitted each time, not a copy.
            _songListData.value = completeSongListData
        }

        override fun onError(errorModel: ErrorModel) {
            isLoadingData.value = false
            handleError(errorModel)
        }
    }

    fun getSongItems(id: Int) {
        Log.d(TAG, "getSongItems() called with: id = $id")
        showProgressBar()
        getAlbumSongsUseCase(
            viewModelScope,
            id,
            firstPageResponse
        )

    }

    /** Loads the first page of a song list from its link, as getSongItems does for an album. */
    fun loadSongList(baseUrl: String) {
        showProgressBar()
        getSongMoreItemsUseCase(viewModelScope, baseUrl, firstPageResponse)
    }

    /** A product's song list is the one its link gives. */
    fun setSongListData(product: Product?) {
        product?.url?.let { loadSongList(it) }
    }

    /** define can load more, and check call more use case */
    fun loadMoreItems() {
        // No request is made and no progress bar changes when canLoadMore() returns false.
        if (!canLoadMore())
            return
        hideProgressBar()
        showLoadMoreProgressBar()
        getSongMoreItemsUseCase(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<Song>> {
                override fun onSuccess(result: Pagination<Song>?) {
                    // Each page overwrites fetchUrl with its own next link, so pages are fetched
                    // in order.
                    fetchUrl = result?.next
                    result?.results?.let {
                        // Appends to the earlier pages: a 20-item first page plus a 20-item page
                        // gives 40 items.
                        completeSongListData.addAll(it)
                    }
                    _songListData.value = completeSongListData
                    hideLoadMoreProgressBar()
                    isLoadingData.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    hideLoadMoreProgressBar()
                    handleError(errorModel)
                }
            }
        )
    }

}
