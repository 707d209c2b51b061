/*
 * Backs a playlist detail screen: it loads the playlist's metadata, its songs page by page, the
 * user's follow status, and download and share links, and it deletes songs and follows or
 * unfollows the playlist. Most calls run in safeLaunch and collect a DataState flow from a use
 * case. Loading drives the progress bar, Success posts to a private MutableLiveData exposed
 * through toSingleEvent, and Error goes to handleError. checkLoginState and deleteFromPlaylist use
 * the callback form of invoke instead. getPlaylistData must come first, since its success starts
 * the first song page, which sets fetchUrl for loadMorePlaylistSongs.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.download.SongLinkDetail
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeleteSongFromPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.FollowPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistDownloadLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistShareLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistSongsLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistSongsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.UnFollowPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfPlaylistIsLikedUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import retrofit2.Response

import ritm.center.core.data.DevicePreference

class PlaylistDetailViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getPlaylistDetailUseCase: GetPlaylistDetailUseCase,
    private val getPlaylistSongsUseCase: GetPlaylistSongsUseCase,
    private val getPlaylistSongsLoadMoreUseCase: GetPlaylistSongsLoadMoreUseCase,
    private val checkIfPlaylistIsLikedUseCase: CheckIfPlaylistIsLikedUseCase,
    private val followPlaylistUseCase: FollowPlaylistUseCase,
    private val unFollowPlaylistUseCase: UnFollowPlaylistUseCase,
    private val getPlaylistDownloadLinkUseCase: GetPlaylistDownloadLinkUseCase,
    private val getSongDownloadLinkUseCase: GetSongDownloadLinkUseCase,
    private val activeRythmSubUseCase: GetActiveRythmSubUseCase,
    private val getPlaylistShareLinkUseCase: GetPlaylistShareLinkUseCase,
    private val deleteSongFromPlaylistUseCase: DeleteSongFromPlaylistUseCase,
    private val devicePreference: DevicePreference,
) : BaseViewModel() {

    /**
     * Current follow state of the playlist, set by getUserLikedStatus and flipped by likePlaylist
     * and dislikePlaylist, which read it to decide whether a request is sent at all.
     */
    private val _userLikedBefore = MutableLiveData<Boolean>()
    val userLikedBefore = _userLikedBefore.toSingleEvent()
    private val _playlistData = MutableLiveData<Playlist>()
    val playlistData = _playlistData.toSingleEvent()


    /**
     * Accumulates every loaded page; the same list instance is assigned to _songListData on each
     * load, so observers receive this mutable list itself rather than a copy.
     */
    var completeSongListData = mutableListOf<Song>()
    private val _songListData = MutableLiveData<MutableList<Song>>()
    var songListData = _songListData.toSingleEvent()


    /**
     * Carries the direction of the last successful toggle: true after a follow, false after an
     * unfollow.
     */
    private val _isLikedSuccessful = MutableLiveData<Boolean>()
    var isLikedSuccessful = _isLikedSuccessful.toSingleEvent()

    override fun tryAgainFunction() {
    }

    /**
     * Only shows the progress bar; it stays up until a later Loading state or hideProgressBar
     * changes it.
     */
    override fun start() {
        showProgressBar()
    }

    /**
     * Replaces the kept list in place without posting to songListData, so pages added later by
     * loadMorePlaylistSongs are appended after this new content.
     */
    fun updatePlaylistSongs(updatedList: List<Song>) {
        completeSongListData.clear()
        completeSongListData.addAll(updatedList)
    }

    private val _user = MutableLiveData<User>()
    val user = _user.toSingleEvent()
    fun checkLoginState() {
        // No parameter is passed, and a null user from onSuccess is posted as is; errors are only
        // logged, so user keeps its old value.
        getUserFromDatabaseUseCase.invoke(viewModelScope, null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    _user.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                }
            })
    }

    private val _activeSub = MutableLiveData<Subscription>()
    val activeSub = _activeSub.toSingleEvent()
    fun getActiveSubscription() = safeLaunch {
        // Loading states are ignored here, so fetching the subscription never touches the progress
        // bar.
        activeRythmSubUseCase.invoke().collect { state ->
            if (state is DataState.Success) {
                _activeSub.value = state.result
            }
            if (state is DataState.Error) {
                handleError(state.errorModel)
            }
        }
    }


    private val _downloadLinks = MutableLiveData<List<SongLinkDetail>>()
    val downloadLinks = _downloadLinks.toSingleEvent()

    fun getPlaylistDownloadLink(playlistId: Int) = safeLaunch {
        getPlaylistDownloadLinkUseCase.invoke(playlistId).collect { state ->
            if (state is DataState.Loading) {
                showProgressBar(state.isLoading)
            }
            if (state is DataState.Success) {
                state.result.run {
                    // Each link is stamped with the userId from user as it stands when the result
                    // arrives; if checkLoginState has not posted a user yet, every userId is null.
                    // The result objects are changed in place before being posted.
                    forEach {
                        it.userId = user.value?.userId
                    }
                    _downloadLinks.value = this
                }

            }
            if (state is DataState.Error) {
                handleError(state.errorModel)
            }
        }
    }

    private val _songDownloadLink = MutableLiveData<SongLinkDetail>()
    val songDownloadLink = _songDownloadLink.toSingleEvent()
    fun getSongDownloadLink(song : Song) = safeLaunch {
        // A request is dropped, not queued, while another load is in progress.
        if (isLoadingData.value == true)
            return@safeLaunch
        getSongDownloadLinkUseCase.invoke(song.songId).collect { state ->
            if (state is DataState.Loading) {
                showProgressBar(state.isLoading)
            }
            if (state is DataState.Success) {
                // A null result posts nothing, so observers get no event for that request.
                state.result?.run {
                    // Combines the song's own fields with url and downloadId from the result; the
                    // image uses avatar, falling back to featureAvatar when avatar is null.
                    val songLinkDetail = SongLinkDetail(
                        song.songId,
                        song.subtitle,
                        song.singer?.name,
                        song.avatar ?: song.featureAvatar,
                        url,
                        downloadId,
                    )
                    _songDownloadLink.value = songLinkDetail
                }
            }
            if (state is DataState.Error) {
                handleError(state.errorModel)
            }
        }
    }

    private val _offlineMode = MutableLiveData<Boolean>()
    val offlineMode = _offlineMode.toSingleEvent()


    private val _shareLink = MutableLiveData<String>()
    val shareLink = _shareLink.toSingleEvent()
    fun getPlaylistShareLink(playlistId: Int) = safeLaunch {
        getPlaylistShareLinkUseCase.invoke(playlistId).collect { state ->
            if (state is DataState.Loading) {
                showProgressBar(state.isLoading)
            }
            if (state is DataState.Success) {
                // Only a non-null link is posted; a success without a link emits nothing.
                state.result.link?.let {
                    _shareLink.value = it

                }
            }
            if (state is DataState.Error) {
                handleError(state.errorModel)
            }
        }
    }


    private val _isSongDeleted = MutableLiveData<Song>()
    var isSongDeleted = _isSongDeleted.toSingleEvent()
    /**
     * Emits the removed song on success so the screen can drop it. completeSongListData is not
     * changed here, which is what updatePlaylistSongs is for.
     */
    fun deleteFromPlaylist(playlistId: Int, song: Song) {
        showProgressBar()
        deleteSongFromPlaylistUseCase.invoke(
            viewModelScope,
            Pair(
                playlistId,
                song.songId
            ),
            object : UseCaseResponse<Response<Unit>> {
                override fun onSuccess(result: Response<Unit>?) {
                    // The progress bar is hidden only on success; on error, handleError gets the
                    // error.
                    hideProgressBar()
                    _isSongDeleted.value = song
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }

    fun getPlaylistData(playlistId: Int) = safeLaunch {

        getPlaylistDetailUseCase.invoke(playlistId).collect { state ->
            if (state is DataState.Loading) {
                showProgressBar(state.isLoading)
            }
            if (state is DataState.Success) {
                state.result.run {
                    _playlistData.value = this
                    // Songs are requested only after the metadata succeeds, so a failed detail
                    // request leaves the song list unloaded.
                    getPlaylistSongs(playlistId)

                }
            }
            if (state is DataState.Error) {
                // Offline fallback: when the device may be used without internet and the stored
                // subscription is active, a failed detail request sets offlineMode to true instead
                // of raising the error. If either check fails, the error is handled normally.
                if (devicePreference.run {
                        canAccessWithoutInternet() && hasSubscription.isActive
                    }) {
                    _offlineMode.value = true
                } else {
                    handleError(state.errorModel)
                }
            }
        }
    }

    fun getUserLikedStatus(playlistId: Int) = safeLaunch {
        checkIfPlaylistIsLikedUseCase.invoke(playlistId).collect { state ->
            if (state is DataState.Success) {
                state.result.run {
                    _userLikedBefore.value = this
                }
            }
            if (state is DataState.Error) {
                state.errorModel
                // Any error is treated as not followed, which leaves likePlaylist free to send a
                // follow request.
                _userLikedBefore.value = false
            }
        }
    }

    private fun getPlaylistSongs(playlistId: Int) = safeLaunch {
        getPlaylistSongsUseCase.invoke(playlistId).collect { state ->
            if (state is DataState.Loading) {
                showProgressBar(state.isLoading)
            }
            if (state is DataState.Success) {
                state.result.run {
                    // Stores the next-page URL for loadMorePlaylistSongs. The list is cleared
                    // first, so reloading replaces the songs instead of duplicating them.
                    fetchUrl = next
                    completeSongListData.clear()
                    completeSongListData.addAll(results ?: listOf())
                    _songListData.value = completeSongListData

                }
            }
            if (state is DataState.Error) {
                handleError(state.errorModel)
            }
        }
    }

    /**
     * Each successful page is appended and the same list is posted again. For example, a first
     * page of 20 songs followed by a second of 20 gives observers one list of 40.
     */
    fun loadMorePlaylistSongs() = safeLaunch {
        if (canLoadMore()) {
            // Uses the fetchUrl left by the previous page, so pages are fetched in order starting
            // from the first.
            getPlaylistSongsLoadMoreUseCase.invoke(fetchUrl).collect { state ->
                if (state is DataState.Loading) {
                    showProgressBar(state.isLoading)
                }
                if (state is DataState.Success) {
                    state.result.run {
                        fetchUrl = next
                        completeSongListData.addAll(results ?: listOf())
                        _songListData.value = completeSongListData
                    }
                }
                if (state is DataState.Error) {
                    handleError(state.errorModel)
                }
            }
        }
    }


    fun likePlaylist(playlistId: Int) = safeLaunch {
        // Ignored while another load is running, which stops repeated taps from stacking requests.
        if (isLoadingData.value == true)
            return@safeLaunch
        // A follow is sent only when the state is false or not yet known (null); an
        // already-followed playlist sends nothing.
        if (_userLikedBefore.value != true) {
            followPlaylistUseCase.invoke(playlistId).collect { state ->
                if (state is DataState.Success) {
                    state.result.run {
                        _userLikedBefore.value = true
                        _isLikedSuccessful.value = true
                    }
                }
                if (state is DataState.Error) {
                    // On failure the state is set back to not followed, so the screen stays in
                    // step with the server.
                    _userLikedBefore.value = false
                    handleError(state.errorModel)
                }
            }
        }
    }

    fun dislikePlaylist(playlistId: Int) = safeLaunch {
        if (isLoadingData.value == true)
            return@safeLaunch
        // An unfollow is sent only when the playlist is known to be followed; null or false sends
        // nothing.
        if (_userLikedBefore.value == true) {
            unFollowPlaylistUseCase.invoke(playlistId).collect { state ->
                if (state is DataState.Success) {
                    state.result.run {
                        _userLikedBefore.value = false
                        _isLikedSuccessful.value = false
                    }
                }
                if (state is DataState.Error) {
                    // On failure the state is set back to followed, mirroring the rollback in
                    // likePlaylist.
                    _userLikedBefore.value = true
                    handleError(state.errorModel)
                }
            }
        }
    }

}
