/*
 * Backs an album screen by loading album details, the paged song list, the like status, the active
 * subscription, the stored user and download links, then publishing each through LiveData. Most
 * loads run in safeLaunch and collect a DataState flow: Loading drives the progress bar, Success
 * writes a private MutableLiveData, and Error goes to handleError. The rest use UseCaseResponse
 * callbacks on viewModelScope. completeSongListData is the shared song buffer: getSongItems
 * replaces it, loadMoreItems appends to it using fetchUrl, and both republish it. Album-detail and
 * first-page failures raise offlineMode instead of an error when offline access is allowed and the
 * subscription is active.
 */
package galbezo.ir.app.journey.presentation.album

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.download.SongLinkDetail
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase
import galbezo.ir.app.journey.domain.usecase.smart.album.GetAlbumDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.album.GetAlbumDownloadLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.album.GetAlbumSongsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfAlbumIsLikedUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import ritm.center.core.data.DevicePreference

class AlbumViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getAlbumDetailUseCase: GetAlbumDetailUseCase,
    private val getAlbumSongsUseCase: GetAlbumSongsUseCase,
    private val getSongMoreItemsUseCase: GetSongMoreItemsUseCase,
    private val checkIfAlbumIsLikedUseCase: CheckIfAlbumIsLikedUseCase,
    private val likeSmartUseCase: LikeSmartUseCase,
    private val disLikeSmartUseCase: DislikeSmartUseCase,
    private val getAlbumDownloadLinkUseCase: GetAlbumDownloadLinkUseCase,
    private val getSongDownloadLinkUseCase: GetSongDownloadLinkUseCase,
    private val activeRythmSubUseCase: GetActiveRythmSubUseCase,
    internal val devicePreference: DevicePreference
) : BaseViewModel() {

    /**
     * Plain MutableLiveData, unlike the fields below, so album detail is exposed without the
     * toSingleEvent wrapping and can be written from outside.
     */
    var albumData = MutableLiveData<Album>()
    var isLikedSuccessful: LiveData<Boolean>
    private var _isLikedSuccessful = MutableLiveData<Boolean>()
    internal var _userLikedAlbumBefore = MutableLiveData<Boolean>()
    val userLikedAlbumBefore: LiveData<Boolean>

    /**
     * Holds every song loaded so far across pages; songListData is set to this list after each
     * page load.
     */
    private var completeSongListData: MutableList<Song> = mutableListOf()
    private var _songListData = MutableLiveData<List<Song>>()
    var songListData: LiveData<List<Song>>
    private var _user = MutableLiveData<User?>()
    val user: LiveData<User?>

    internal var _activeSub = MutableLiveData<Subscription?>()
    val activeSub: LiveData<Subscription?>

    internal var _downloadLinks = MutableLiveData<List<SongLinkDetail>>()
    val downloadLinks: LiveData<List<SongLinkDetail>>

    internal var _songDownloadLink = MutableLiveData<SongLinkDetail>()
    val songDownloadLink: LiveData<SongLinkDetail>

    internal var _offlineMode = MutableLiveData<Boolean>()
    val offlineMode: LiveData<Boolean>

    /**
     * Each public stream is built from its underscored MutableLiveData with toSingleEvent, so
     * observers read only through that wrapper while this class writes the underscored fields.
     */
    init {
        isLikedSuccessful = _isLikedSuccessful.toSingleEvent()
        userLikedAlbumBefore = _userLikedAlbumBefore.toSingleEvent()
        songListData = _songListData.toSingleEvent()
        user = _user.toSingleEvent()
        activeSub = _activeSub.toSingleEvent()
        downloadLinks = _downloadLinks.toSingleEvent()
        songDownloadLink = _songDownloadLink.toSingleEvent()
        offlineMode = _offlineMode.toSingleEvent()
    }

    fun getCompleteSongListData(): List<Song> {
        return completeSongListData
    }

    /**
     * Replaces the buffer reference itself, so later clear and addAll calls in this class act on
     * the caller's list.
     */
    fun setCompleteSongListData(completeSongListData: MutableList<Song>) {
        this.completeSongListData = completeSongListData
    }

    override fun start() {
        showProgressBar()
    }

    /**
     * Empties and refills the buffer in place, keeping the same list reference, and does not
     * publish songListData.
     */
    fun updatePlaylistSongs(updatedList: List<Song>) {
        completeSongListData.clear()
        completeSongListData.addAll(updatedList)
    }

    fun getActiveSubscription() = safeLaunch {
        activeRythmSubUseCase.invoke().collect {
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            // Success stores the result even when it is null, so activeSub can carry an absent
            // subscription.
            if (it is DataState.Success) _activeSub.value = it.result
            if (it is DataState.Error) handleError(it.errorModel)
        }
    }


    fun getAlbumDownloadLink(albumId: Int) = safeLaunch {
        // Returns at once while isLoadingData is true, so repeated calls do not start parallel
        // link requests.
        if (isLoadingData.value == true) return@safeLaunch
        getAlbumDownloadLinkUseCase.invoke(albumId).collect {
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            // Stamps each link with the current user's id before publishing; if checkLoginState
            // has not delivered a user yet, userId is set to null.
            if (it is DataState.Success) it.result.onEach { item -> item.userId = user.value?.userId }
                .also { result -> _downloadLinks.value = result }
            if (it is DataState.Error) handleError(it.errorModel)
        }
    }

    fun getSongDownloadLink(song: Song) = safeLaunch {
        if (isLoadingData.value == true) return@safeLaunch
        getSongDownloadLinkUseCase.invoke(song.songId).collect {
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            // A null result publishes nothing; cover art falls back to featureAvatar when avatar
            // is null.
            if (it is DataState.Success) it.result?.apply {
                _songDownloadLink.value = SongLinkDetail(
                    songId = song.songId,
                    songName = song.subtitle,
                    singerName = song.singer?.name,
                    songAvatar = song.avatar ?: song.featureAvatar,
                    downloadUrl = url,
                    downloadId = downloadId
                )
            }
            if (it is DataState.Error) handleError(it.errorModel)
        }
    }

    /**
     * Loads the stored user through a callback; errors are only logged, so user stays unset and
     * later download links get a null userId.
     */
    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    fun getAlbumData(albumId: Int) = safeLaunch {
        // Starts the liked-status check as its own launch, so it runs alongside the detail request
        // instead of waiting for it.
        getUserLikedStatus(albumId)
        getAlbumDetailUseCase.invoke(albumId).collect {
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            if (it is DataState.Success) {
                albumData.value = it.result
            }
            if (it is DataState.Error) {
                // Example: offline access allowed and subscription active gives offlineMode true
                // and no error; if either is false, the error is handled normally.
                if (devicePreference.canAccessWithoutInternet() && devicePreference.hasSubscription.isActive)
                    _offlineMode.value = true
                else
                    handleError(it.errorModel)
            }
        }

    }

    override fun tryAgainFunction() {

    }

    private fun getUserLikedStatus(albumId: Int) = safeLaunch {
        checkIfAlbumIsLikedUseCase.invoke(albumId).collect {
            // Any error counts as not liked, so a later changeAlbumLikeStatus call treats the
            // album as not liked and sends a like.
            if (it is DataState.Success) _userLikedAlbumBefore.value = it.result
            if (it is DataState.Error) _userLikedAlbumBefore.value = false
        }
    }

    /**
     * Loads the first page: on success the buffer is replaced with that page, fetchUrl keeps the
     * next-page link, and canCommitMoreData is set before loadMoreItems may continue.
     */
    fun getSongItems(id: Int) {
        super.showProgressBar(true)
        getAlbumSongsUseCase.invoke(
            viewModelScope,
            id,
            object : UseCaseResponse<Pagination<Song>> {
                override fun onSuccess(result: Pagination<Song>?) {
                    canCommitMoreData = true
                    super@AlbumViewModel.hideProgressBar()

                    fetchUrl = result?.next

                    // A null page or null results leave the previous buffer untouched, but it is
                    // still republished.
                    result?.results?.let {
                        completeSongListData.clear()
                        completeSongListData.addAll(it)
                    }
                    _songListData.value = completeSongListData
                }

                override fun onError(errorModel: ErrorModel) {
                    super@AlbumViewModel.hideProgressBar()
                    // Same condition as in getAlbumData, inverted: errors stay silent when offline
                    // access is possible, and offline mode is set instead.
                    if (!devicePreference.canAccessWithoutInternet() || !devicePreference.hasSubscription.isActive)
                        handleError(errorModel)
                    else
                        _offlineMode.value = true
                }

            })
    }

    /**
     * Continues from fetchUrl; example: a first page of 20 songs with a next link, then a second
     * page of 20, leaves 40 songs in the buffer. A page with no next link stores null in fetchUrl.
     */
    fun loadMoreItems() {
        if (!canLoadMore()) return

        super.hideProgressBar()
        super.showLoadMoreProgressBar()

        getSongMoreItemsUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<Song>> {
                override fun onSuccess(result: Pagination<Song>?) {
                    fetchUrl = result?.next
                    result?.results?.let {
                        // Appends rather than replaces, unlike getSongItems, so earlier pages stay
                        // in the buffer.
                        completeSongListData.addAll(it)

                    }
                    _songListData.value = completeSongListData
                    super@AlbumViewModel.hideLoadMoreProgressBar()
                    super@AlbumViewModel.hideProgressBar()
                }

                override fun onError(errorModel: ErrorModel) {
                    super@AlbumViewModel.hideLoadMoreProgressBar()
                    handleError(errorModel)
                }
            })
    }


    /**
     * Flips the like state before the request; example: liked true becomes false at once and
     * disLikeAlbum runs, and if that request fails its onError sets true back.
     */
    fun changeAlbumLikeStatus() {
        if (_userLikedAlbumBefore.value == true) {
            _userLikedAlbumBefore.value = false
            disLikeAlbum()
        } else {
            _userLikedAlbumBefore.value = true
            likeAlbum()
        }
    }

    private fun likeAlbum() {
        likeSmartUseCase.type = "album"
        // Uses the loaded album's id, so before albumData has a value the request gets a null id.
        likeSmartUseCase.invoke(viewModelScope, albumData.value?.id, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                _isLikedSuccessful.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                // Rolls back the true that changeAlbumLikeStatus set before the request.
                _userLikedAlbumBefore.value = false
                handleError(errorModel)
            }
        })
    }

    private fun disLikeAlbum() {
        disLikeSmartUseCase.type = "album"
        disLikeSmartUseCase.invoke(viewModelScope, albumData.value?.id, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                // isLikedSuccessful carries the new state, false after a successful dislike, so it
                // does not report whether the call itself worked.
                _isLikedSuccessful.value = false
            }

            override fun onError(errorModel: ErrorModel) {
                // Rolls back the false that changeAlbumLikeStatus set before the request.
                _userLikedAlbumBefore.value = true
                handleError(errorModel, false)
            }
        })
    }
}
