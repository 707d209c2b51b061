/*
 * Holds the smart player screen's state: song details, like counts, the user's and default cuts,
 * the play link and the subscription result. Each operation calls an injected use case with
 * viewModelScope and a UseCaseResponse callback, and writes the result into LiveData that the
 * screen observes, while failures go to BaseViewModel.handleError. Song details and songRate are
 * shared state: loadSongDetails or setSongDetails must run before changeSongLikeStatus, which
 * needs a rate and sends the stored song id. loadSongDetails turns on the progress bar and the
 * loading flag, and in this class only a successful getPlayLink turns both off again.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.Rate
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.DislikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutsOfSongSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.LikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.Job

class SmartPlayerViewModel @Inject constructor(
    private val getCutsOfSongSmartUseCase: GetCutsOfSongSmartUseCase,
    private val getSongDetailsUseCase: GetSongDetailsUseCase,
    private val subscribeSongUseCase: SubscribeSongUseCase,
    private val getSmartPlayLinkUseCase: GetSmartPlayLinkUseCase,
    private val likeSmartUseCase: LikeSmartUseCase,
    private val dislikeSmartUseCase: DislikeSmartUseCase
) : BaseViewModel() {
    companion object {
        val TAG: String = SmartPlayerViewModel::class.java.name
    }

    override fun start() {
        showProgressBar()
    }

    override fun tryAgainFunction() {
        // No retry action for this screen
    }

    /**
     * Keeps the running details request so that a newer loadSongDetails call can cancel it before
     * starting its own.
     */
    var getDetailJob: Job? = null
    var completeCutList: List<SongCut> = emptyList()

    var userCutListData = MutableLiveData<List<SongCut>>()
    var defaultCutListData = MutableLiveData<List<SongCut>>()
    var isSubscribedData = MutableLiveData<Boolean>()
    var isLikedSuccessful = MutableLiveData<Boolean>()
    var songRate = MutableLiveData<Rate>()
    private var _songDetails = MutableLiveData<Song>()
    val songDetails: LiveData<Song> = _songDetails.toSingleEvent()
    fun loadSongDetails(songId: Int) {
        showProgressBar()
        isLoadingData.value = true
        if (getDetailJob != null) {
            getDetailJob?.cancel()
        }
        // The use case returns the Job it launched in viewModelScope, and that Job replaces the
        // one held here.
        getDetailJob = getSongDetailsUseCase(viewModelScope, songId, object : UseCaseResponse<Song> {
            override fun onSuccess(result: Song?) {
                result?.let {
                    _songDetails.value = it
                    songRate.value = it.rate
                }
            }

            override fun onError(errorModel: ErrorModel) {
                // Cancelling the previous request reports a cancellation error with this coroutine
                // message, so it is dropped instead of being shown to the user.
                if (errorModel.message == "StandaloneCoroutine was cancelled")
                    return
                handleError(errorModel)
            }

        })
    }

    /**
     * Fills details without a request and also sets songRate, so like toggles work at once. A
     * pending loadSongDetails job is not cancelled and can still overwrite both values.
     */
    fun setSongDetails(song: Song) {
        _songDetails.value = song
        songRate.value = song.rate
    }

    /**
     * Only this class can replace the LiveData object, but observers still read the value it
     * holds.
     */
    var playLinkData = MutableLiveData<PlayLink>()
        private set
    fun loadDefaultCutList(songId: Int) {
        getCutsOfSongSmartUseCase(viewModelScope, songId, object : UseCaseResponse<Pagination<SongCut>> {
            override fun onSuccess(result: Pagination<SongCut>?) {
                // A null page or null results leave all three cut lists as they were.
                result?.let { it ->
                    it.results?.let {
                        distinctCutList(it)
                    }
                }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }

        })
    }

    /**
     * Splits cuts by selfCreated. Entries with null selfCreated stay only in completeCutList. For
     * example, flags [true, false, null] give 3 complete, 1 user and 1 default.
     */
    fun distinctCutList(list: List<SongCut>) {
        completeCutList = list
        userCutListData.value = completeCutList.filter { it.selfCreated == true }
        defaultCutListData.value = completeCutList.filter { it.selfCreated == false }
    }

    fun getPlayLink(id: Int) {
        getSmartPlayLinkUseCase(viewModelScope, id, object : UseCaseResponse<PlayLink> {
            override fun onSuccess(result: PlayLink?) {
                hideProgressBar()
                isLoadingData.value = false
                // A null result is posted as is.
                playLinkData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }

        })
    }

    fun setSongAsRBT(songId: Int) {
        subscribeSongUseCase(viewModelScope, songId, object : UseCaseResponse<Unit> {
            override fun onSuccess(result: Unit?) {
                // Only success is posted. On failure the value stays unchanged.
                isSubscribedData.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }

        })
    }

    fun changeSongLikeStatus() {
        // Without a loaded rate or status, the toggle returns and changes nothing.
        val statusMode = songRate.value?.statusMode ?: return
        // Only LIKE moves to DISLIKE, and every other status moves to LIKE. The counts are updated
        // optimistically before the request, for example like=10 LIKE becomes like=9 DISLIKE. The
        // dislike count never changes here.
        when (statusMode) {
            Rate.StatusMode.LIKE -> {
                //SetDislike
                songRate.value = Rate(
                    Rate.StatusMode.DISLIKE.ordinal,
                    songRate.value?.like?.minus(1),
                    songRate.value?.dislike
                )
                disLikeSong()
            }
            else -> {
                // SetLike
                songRate.value = Rate(
                    Rate.StatusMode.LIKE.ordinal,
                    songRate.value?.like?.plus(1),
                    songRate.value?.dislike
                )
                likeSong()
            }
        }
    }


    private fun likeSong() {
        // The injected use case is told its target type before every call.
        likeSmartUseCase.type = "song"
        // Taken right after changeSongLikeStatus wrote the new Rate. onError compares by
        // reference, so an equal but newer Rate still counts as replaced.
        val optimisticRate = songRate.value
        // The song id comes from the loaded details and is null if none were set.
        likeSmartUseCase(viewModelScope, params = _songDetails.value?.songId,
            onResult = object : UseCaseResponse<Any?> {
                override fun onSuccess(result: Any?) {
                    // True records that the like succeeded. The dislike path writes false, so this
                    // holds the last confirmed status rather than a success flag.
                    isLikedSuccessful.value = true
                }

                // This undoes the optimistic +1 from changeSongLikeStatus. For example, like=11
                // goes back to 10 and the status becomes DISLIKE, unless a later toggle already
                // replaced it.
                override fun onError(errorModel: ErrorModel) {
                    if (songRate.value === optimisticRate) songRate.value = Rate(
                        Rate.StatusMode.DISLIKE.ordinal,
                        songRate.value?.like?.minus(1),
                        songRate.value?.dislike
                    )
                    handleError(errorModel)
                }

            })
    }

    private fun disLikeSong() {
        // Same type setting as in likeSong, for the dislike use case.
        dislikeSmartUseCase.type = "song"
        // Reference kept for the identity check in onError, exactly as in likeSong.
        val optimisticRate = songRate.value
        dislikeSmartUseCase(viewModelScope, params = _songDetails.value?.songId,
            onResult = object : UseCaseResponse<Any?> {
                override fun onSuccess(result: Any?) {
                    // False means the dislike was confirmed, not that the request failed.
                    isLikedSuccessful.value = false
                }

                // This undoes the optimistic -1 from changeSongLikeStatus. For example, like=9
                // goes back to 10 and the status becomes LIKE, unless a later toggle already
                // replaced it.
                override fun onError(errorModel: ErrorModel) {
                    if (songRate.value === optimisticRate) songRate.value = Rate(
                        Rate.StatusMode.LIKE.ordinal,
                        songRate.value?.like?.plus(1),
                        songRate.value?.dislike
                    )
                    handleError(errorModel)
                }

            })
    }
}
