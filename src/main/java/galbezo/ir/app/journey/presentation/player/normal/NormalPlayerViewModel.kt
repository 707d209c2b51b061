/*
 * Backs the normal player screen: it loads one track's detail and, in parallel, whether the user
 * has liked it and whether it is activated, and publishes each result through its own LiveData.
 * Liking works optimistically: the liked flag is flipped first, then the like or dislike request
 * runs, and its error callback flips the flag back. Like and dislike read the id from the loaded
 * track, so they depend on getTrackDetailUseCase having succeeded first. Constructor-injected use
 * cases cover the detail, like and share features; related tracks, bookmarks and subscription use
 * cases are fetched from Koin's GlobalContext at call time. Failures are routed to BaseViewModel's
 * handleError.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SubscribeTrackRequestBody
import galbezo.ir.app.journey.domain.usecase.normal.AddBookmarkNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.DeleteBookmarkNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.RelatedTracksUseCase
import galbezo.ir.app.journey.domain.usecase.user.SubscribeTrackUseCase
import org.koin.core.context.GlobalContext
import retrofit2.Response
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.DisLikeNormalUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetNormalToneShareLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeNormalUseCase
import galbezo.ir.app.journey.domain.usecase.user.isactivated.CheckIfTrackIsActivatedUseCase
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfTrackIsLikedUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class NormalPlayerViewModel @Inject constructor(
    private val getNormalToneShareLinkUseCase: GetNormalToneShareLinkUseCase,
    private val getTrackDetailUseCase: GetTrackDetailUseCase,
    private val checkIfTrackIsLikedUseCase: CheckIfTrackIsLikedUseCase,
    private val checkIfTrackIsActivatedUseCase: CheckIfTrackIsActivatedUseCase,
    private val likeNormalUseCase: LikeNormalUseCase,
    private val disLikeNormalUseCase: DisLikeNormalUseCase,
) : BaseViewModel() {

    /**
     * Liked state shown to the user. The liked check fills it, and changeTrackLikeStatus flips it
     * before the server answers. changeTrackLikeStatus also reads it to choose between like and
     * dislike.
     */
    private val _userLikedTrackBefore: MutableLiveData<Boolean> = MutableLiveData()
    val userLikedTrackBefore: LiveData<Boolean> = _userLikedTrackBefore.toSingleEvent()

    private val _isActivated: MutableLiveData<Boolean> = MutableLiveData()
    val isActivated: LiveData<Boolean> = _isActivated.toSingleEvent()

    /**
     * The loaded track. likeTrack and disLikeTrack take its id, so if they run before a detail
     * success the use cases get a null id.
     */
    private val _track = MutableLiveData<Track>()

    val track: LiveData<Track>
        get() = _track

    private val _shareLink = MutableLiveData<String>()
    val shareLink: LiveData<String> = _shareLink.toSingleEvent()

    /**
     * Reflects only confirmed server results: true after a like succeeds and false after a dislike
     * succeeds. _userLikedTrackBefore, by contrast, changes as soon as the user taps.
     */
    var isLikedSuccessful: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Handles the flow's states in turn. Loading toggles the progress bar, Success publishes the
     * link only when it is non-null, and Error goes to handleError.
     */
    fun getTrackShareLink(trackId: Int) = safeLaunch {
        getNormalToneShareLinkUseCase(trackId).collect { dataState ->
            if (dataState is DataState.Loading) {
                showProgressBar(dataState.isLoading)
            }
            if (dataState is DataState.Success) {
                dataState.result.link?.let {
                    _shareLink.value = it
                }
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Starts three independent requests: liked status, activation, then detail. Their results can
     * arrive in any order. The progress bar is hidden only on detail success, and a null detail
     * result leaves the current track unchanged.
     */
    fun getTrackDetailUseCase(id: Int) {
        getUserLikedStatus(id)
        checkIfToneActivated(id)
        getTrackDetailUseCase(viewModelScope, id, object : UseCaseResponse<Track> {
            override fun onSuccess(result: Track?) {
                hideProgressBar()
                result?.let {
                    _track.value = it
                }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    /**
     * Only Success updates the flag. Loading and Error leave the previous value in place.
     */
    private fun getUserLikedStatus(id: Int) = safeLaunch {
        checkIfTrackIsLikedUseCase(id).collect { result ->
            if (result is DataState.Success) {
                _userLikedTrackBefore.value = result.result
            }
        }
    }

    /**
     * An Error maps to false, so observers still get a definite answer when the check fails.
     */
    private fun checkIfToneActivated(id: Int) = safeLaunch {
        checkIfTrackIsActivatedUseCase(id).collect { result ->
            if (result is DataState.Success) {
                Log.i("yyy", "checkIfToneActivated: ${result.result}")
                _isActivated.value = result.result
            }
            if (result is DataState.Error){
                _isActivated.value = false
            }
        }
    }

    /**
     * Picks the action from the current flag. For example, true becomes false and triggers
     * dislike, while false or null is treated as not liked and becomes true with a like. The
     * request callbacks restore the flag if the call fails.
     */
    fun changeTrackLikeStatus() {
        if (_userLikedTrackBefore.value == true) {
            _userLikedTrackBefore.value = false
            disLikeTrack()
        } else {
            _userLikedTrackBefore.value = true
            likeTrack()
        }
    }

    private fun likeTrack() {
        likeNormalUseCase(viewModelScope, track.value?.id, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                Log.d(TAG, "Album Liked successfully")
                isLikedSuccessful.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                // Revert the optimistic like state
                _userLikedTrackBefore.value = false
                handleError(errorModel, false)
            }
        })
    }

    /**
     * Mirrors likeTrack. On failure the flag is set back to true, matching the state before the
     * tap.
     */
    private fun disLikeTrack() {
        disLikeNormalUseCase(viewModelScope, track.value?.id, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                Log.d(TAG, "Album DisLiked successfully")
                isLikedSuccessful.value = false

            }

            override fun onError(errorModel: ErrorModel) {
                // Revert the optimistic dislike state
                _userLikedTrackBefore.value = true
                handleError(errorModel, false)
            }
        })
    }

    override fun start() {}

    override fun tryAgainFunction() {}

    val _relatedTracks = MutableLiveData<MutableList<Track>>()
    val relatedTracks: LiveData<MutableList<Track>> = _relatedTracks

    private val _isBookmarkDisplayed = MutableLiveData<Boolean>()
    fun isBookmarkDisplayed(): LiveData<Boolean> = _isBookmarkDisplayed

    private val _isBookmarkUpdated = MutableLiveData<Boolean>()
    fun isBookmarkUpdated(): LiveData<Boolean> = _isBookmarkUpdated

    private val _isPurchasedSuccessful = MutableLiveData<Boolean>()
    fun isPurchasedSuccessful(): LiveData<Boolean> = _isPurchasedSuccessful

    /**
     * The url is passed through unchanged, including when it is null.
     */
    fun getArtistRelatedTracks(url: String?) {
        GlobalContext.get().get<RelatedTracksUseCase>().invoke(viewModelScope, url, object : UseCaseResponse<Pagination<Track>> {
            override fun onSuccess(result: Pagination<Track>?) {
                // A null page or null results list becomes an empty list, so a success always
                // gives observers a list.
                _relatedTracks.value = result?.results?.toMutableList() ?: mutableListOf()
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }

    /**
     * The bookmark endpoint is the track url with "favorite/" appended directly, so the track url
     * is expected to end with a slash. The track's current favorite flag picks delete or add.
     */
    fun addOrRemoveBookmark(track: Track) {
        val url = track.url + "favorite/"
        if (track.favorite) {
            GlobalContext.get().get<DeleteBookmarkNormalUseCase>().invoke(viewModelScope, url, object : UseCaseResponse<Response<Unit>> {
                override fun onSuccess(result: Response<Unit>?) {
                    // After a removal, the new bookmark state false is reported.
                    _isBookmarkUpdated.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                    // On failure the original favorite value is published so the UI can show the
                    // bookmark as it was before.
                    _isBookmarkDisplayed.value = track.favorite
                }
            })
        } else {
            GlobalContext.get().get<AddBookmarkNormalUseCase>().invoke(viewModelScope, url, object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    _isBookmarkUpdated.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                    _isBookmarkDisplayed.value = track.favorite
                }
            })
        }
    }

    /**
     * Wraps the id in a SubscribeTrackRequestBody. Only success sets the purchase flag, and errors
     * leave it untouched.
     */
    fun setTrackAsRingBackTone(trackId: Int) {
        GlobalContext.get().get<SubscribeTrackUseCase>().invoke(viewModelScope, SubscribeTrackRequestBody(trackId), object : UseCaseResponse<Unit> {
            override fun onSuccess(result: Unit?) {
                _isPurchasedSuccessful.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }
}
