/*
 * Drives the music player screen by loading a song's details, lyrics, report options and liked
 * status, and exposing each result through its own LiveData wrapped with toSingleEvent. Flow-based
 * use cases are collected inside safeLaunch, while callback-based ones run on viewModelScope and
 * report back through UseCaseResponse. Liking is optimistic: the liked flag flips at once and is
 * rolled back if the server call fails. Some calls rely on earlier ones. Like and dislike read the
 * song id from the stored song details, so loadSongDetails must have succeeded first.
 * getDownloadLink reads the user value that checkLoginState fills in.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongLyrics
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.download.SingleSongLink
import galbezo.ir.app.journey.domain.model.report.ReportDetail
import galbezo.ir.app.journey.domain.model.report.ReportType
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.report.GetReportDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSmartPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongLyricsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongShareLinkUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfSongIsLikedUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import ritm.center.core.data.DevicePreference

/**
 * Every dependency is constructor-injected. DevicePreference is consulted only to decide whether a
 * failed detail load switches the screen into offline mode instead of showing an error.
 */
class MusicPlayerViewModel @Inject constructor(
    private val getSongShareLinkUseCase: GetSongShareLinkUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getSongDetailsUseCase: GetSongDetailsUseCase,
    private val checkIfSongIsLikedUseCase: CheckIfSongIsLikedUseCase,
    private val getSmartPlayLinkUseCase: GetSmartPlayLinkUseCase,
    private val likeSmartUseCase: LikeSmartUseCase,
    private val dislikeSmartUseCase: DislikeSmartUseCase,
    private val getSongLyricsUseCase: GetSongLyricsUseCase,
    private val getReportDetailUseCase: GetReportDetailUseCase,
    private val getSongDownloadLinkUseCase: GetSongDownloadLinkUseCase,
    private val devicePreference: DevicePreference
) : BaseViewModel() {

    companion object {
        val TAG: String = MusicPlayerViewModel::class.java.name
    }

    /**
     * Holds the last result the server confirmed, true after a like and false after a dislike.
     * _userLikedSongBefore holds the optimistic state that the UI toggles.
     */
    var isLikedSuccessful = MutableLiveData<Boolean>()

    private val _userLikedSongBefore = MutableLiveData<Boolean>()
    /**
     * changeSongLikeStatus reads this wrapped value to decide whether the next tap likes or
     * dislikes.
     */
    val userLikedSongBefore = _userLikedSongBefore.toSingleEvent()

    private val _songDetails = MutableLiveData<Song>()
    val songDetails = _songDetails.toSingleEvent()

    private val _songLyrics = MutableLiveData<SongLyrics>()
    val songLyrics = _songLyrics.toSingleEvent()

    private val _reportDetail = MutableLiveData<ReportDetail>()
    val reportDetail = _reportDetail.toSingleEvent()

    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    /**
     * Set only from the getPlayLink success callback. A null result from the use case is stored as
     * is.
     */
    val playLinkData = MutableLiveData<PlayLink>()

    private val _user = MutableLiveData<User?>()
    val user: LiveData<User?> = _user.toSingleEvent()

    private val _shareLink = MutableLiveData<String>()
    val shareLink = _shareLink.toSingleEvent()

    private val _downloadLink = MutableLiveData<SingleSongLink>()
    val downloadLink = _downloadLink.toSingleEvent()

    /**
     * Raised only when loading song details fails while the device allows access without internet
     * and the subscription is active.
     */
    private val _offlineMode = MutableLiveData<Boolean>()
    val offlineMode = _offlineMode.toSingleEvent()

    /**
     * Loads the report detail used for reporting a song.
     */
    private fun getMusicReportDetail() = safeLaunch {
        // Only Success emissions are used. Loading and Error states are ignored, so a failure
        // leaves reportDetail without a value.
        getReportDetailUseCase.invoke(ReportType.Music).collect {
            if (it is DataState.Success) _reportDetail.value = it.result
        }
    }

    fun checkLoginState() {
        // No parameters are passed. A null result is forwarded unchanged, leaving user empty for
        // later readers such as getDownloadLink.
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User?> {
            override fun onSuccess(result: User?) {
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    /**
     * The lyrics, report detail and liked-status loads are started before the detail flow is
     * collected. Each of them reports through its own LiveData, independently of the details
     * result.
     */
    fun loadSongDetails(songId: Int) = safeLaunch {
        getSongLyrics(songId)
        getMusicReportDetail()
        getUserLikedStatus(songId)
        getSongDetailsUseCase.invoke(songId).collect {
            // The progress bar follows the flow's own loading flag rather than being toggled by
            // hand here.
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            if (it is DataState.Success) _songDetails.value = it.result
            if (it is DataState.Error) {
                // Subscribed users may keep playing offline when details can't be loaded
                if (devicePreference.canAccessWithoutInternet() && devicePreference.hasSubscription
                        .isActive
                ) {
                    _offlineMode.value = true
                } else {
                    handleError(it.errorModel)
                }
            }
        }
    }

    private fun getUserLikedStatus(songId: Int) = safeLaunch {
        checkIfSongIsLikedUseCase.invoke(songId).collect {
            if (it is DataState.Success) _userLikedSongBefore.value = it.result
        }
    }

    private fun getSongLyrics(songId: Int) {
        getSongLyricsUseCase.invoke(viewModelScope, songId, object : UseCaseResponse<SongLyrics> {
            override fun onSuccess(result: SongLyrics?) {
                _songLyrics.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                // A failed lyrics load writes null, replacing any lyrics left over from an earlier
                // song.
                _songLyrics.value = null
            }
        })
    }

    fun getPlayLink(id: Int) {
        getSmartPlayLinkUseCase.invoke(viewModelScope, id, object : UseCaseResponse<PlayLink> {
            override fun onSuccess(result: PlayLink?) {
                // Only success hides the progress bar. The error path hands off to handleError.
                hideProgressBar()
                playLinkData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    /**
     * Updates the state first and sends the request second. For example, if the song is liked
     * (true), the flag becomes false and disLikeSong runs; if that call fails, its error callback
     * sets the flag back to true. A null value counts as not liked, so the first tap always likes.
     */
    fun changeSongLikeStatus() {
        if (userLikedSongBefore.value == true) {
            _userLikedSongBefore.value = false
            disLikeSong()
        } else {
            _userLikedSongBefore.value = true
            likeSong()
        }
    }

    private fun likeSong() {
        // The type is assigned on the injected use case instance right before invoke. The song id
        // comes from _songDetails and is null if the details have not been loaded yet.
        likeSmartUseCase.type = "song"
        likeSmartUseCase.invoke(viewModelScope, _songDetails.value?.songId,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    isLikedSuccessful.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    // Rolls back the optimistic true set in changeSongLikeStatus, so the UI
                    // matches the server again.
                    _userLikedSongBefore.value = false
                    handleError(errorModel)
                }
            })
    }

    private fun disLikeSong() {
        dislikeSmartUseCase.type = "song"
        dislikeSmartUseCase.invoke(viewModelScope, _songDetails.value?.songId,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    isLikedSuccessful.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    // Rolls back the optimistic false set in changeSongLikeStatus.
                    _userLikedSongBefore.value = true
                    handleError(errorModel)
                }
            })
    }

    fun getSongShareLink(songId: Int) = safeLaunch {
        getSongShareLinkUseCase.invoke(songId).collect {
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            // A success with a null link emits nothing, so observers simply get no share event.
            if (it is DataState.Success) it.result.link?.let { link -> _shareLink.value = link }
            if (it is DataState.Error) handleError(it.errorModel)
        }
    }

    fun getDownloadLink(songId: Int) = safeLaunch {
        getSongDownloadLinkUseCase.invoke(songId).collect {
            if (it is DataState.Success) {
                // The user id is copied from the user LiveData, which is filled by
                // checkLoginState. It stays null if no user was loaded, and the assignment is
                // skipped when the result itself is null.
                it.result?.userId = user.value?.userId
                _downloadLink.value = it.result
            }
            if (it is DataState.Error) handleError(it.errorModel)
        }
    }
}
