/*
 * Loads an artist's songs page by page, plus their videos, and publishes each through single-event
 * LiveData for the screen. loadArtistSongList fetches the first page, replaces
 * completeSongListData with it and stores the next-page link in fetchUrl. loadMoreItems then
 * follows fetchUrl, appends to the same list and republishes it. User and active-package lookups
 * are separate one-shot requests whose results go to their own LiveData.
 */
package galbezo.ir.app.journey.presentation.songlist.artist

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongsOfArtistSmartUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetArtistVideosUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class SongListOfArtistViewModel @Inject constructor(
    private val getSongsOfArtistSmartUseCase: GetSongsOfArtistSmartUseCase,
    private val getSongMoreItemsUseCase: GetSongMoreItemsUseCase,
    private val getActivePackageUseCase: GetActivePackageUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getArtistVideosUseCase: GetArtistVideosUseCase
) : BaseViewModel() {

    /**
     * Set from the first page's count, or 0 when the response or its count is null; later pages
     * never change it.
     */
    var totalCount: Int = 0
    /**
     * Holds every page loaded so far. The same list object is published on each update, so
     * observers get one list that is changed in place.
     */
    var completeSongListData: MutableList<Song> = mutableListOf()

    private var _songListData = MutableLiveData<List<Song>>()
    var songListData: LiveData<List<Song>> = _songListData.toSingleEvent()

    private var _videoListData = MutableLiveData<List<Video>>()
    var videoListData: LiveData<List<Video>> = _videoListData.toSingleEvent()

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
                // Only a NOT_DEFINED error publishes null; any other error leaves the previous
                // package value as it was.
                if (errorModel.errorStatus == ErrorModel.ErrorStatus.NOT_DEFINED) {
                    _activePackageData.value = null
                }
            }
        })
    }

    /** load the songs of the artist from the given [url] */
    fun loadArtistSongList(url: String) {
        Log.d(TAG, "loadSongList() called with: url = $url")
        showProgressBar()
        getSongsOfArtistSmartUseCase(
            viewModelScope,
            url,
            object : UseCaseResponse<Pagination<Song>> {
                override fun onSuccess(result: Pagination<Song>?) {
                    canCommitMoreData = true
                    hideProgressBar()
                    isLoadingData.value = false
                    fetchUrl = result?.next
                    totalCount = result?.count ?: 0
                    // When results is null the old list is kept, but it is still published again
                    // below.
                    result?.results?.let {
                        completeSongListData.clear()
                        completeSongListData.addAll(it)
                    }
                    _songListData.value = completeSongListData
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            }
        )
    }

    fun loadArtistVideoList(singerId: Int) {
        getArtistVideosUseCase(
            viewModelScope,
            singerId,
            object : UseCaseResponse<Pagination<Video>> {
                override fun onSuccess(result: Pagination<Video>?) {
                    // Null results publish nothing, so observers keep whatever video list they had
                    // before.
                    result?.results?.let {
                        _videoListData.value = it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError: $errorModel")
                }
            }
        )
    }

    /** define can load more, and check call more use case */
    fun loadMoreItems() {
        // Returns early when canLoadMore reports false, so no request starts and no progress flag
        // changes.
        if (!canLoadMore())
            return
        hideProgressBar()
        showLoadMoreProgressBar()
        // Though declared at the end of the class, this field is initialized during construction,
        // before any method can run.
        _loadMoreProgress.value = true
        getSongMoreItemsUseCase(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<Song>> {
                override fun onSuccess(result: Pagination<Song>?) {
                    // A null next link is stored as well, replacing the link this request just
                    // used.
                    fetchUrl = result?.next
                    result?.results?.let {
                        // Appends without clearing, so a first page of 20 songs followed by a next
                        // page of 20 gives 40.
                        completeSongListData.addAll(it)
                    }
                    _songListData.value = completeSongListData
                    _loadMoreProgress.value = false
                    hideLoadMoreProgressBar()
                    isLoadingData.value = false
                }

                // fetchUrl is left unchanged here, so a later loadMoreItems call asks for the same
                // link again.
                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    _loadMoreProgress.value = false
                    hideLoadMoreProgressBar()
                    handleError(errorModel)
                }
            }
        )
    }

    /**
     * True while a next-page request runs, and set back to false when it ends, whether it succeeds
     * or fails.
     */
    private var _loadMoreProgress = MutableLiveData<Boolean>()
    val loadMoreProgress = _loadMoreProgress.toSingleEvent()

}
