/*
 * Backs a player screen for one song cut: it loads the cut's details and activation status,
 * fetches a share link, toggles the like state and subscribes the cut as a ring-back tone. Each
 * loader runs in safeLaunch and collects a DataState flow, where Loading drives the progress bar,
 * Success fills a private MutableLiveData and Error goes to handleError. Most results are exposed
 * as single events through toSingleEvent. Like and dislike send the id from _songCut, so they need
 * getSongCutDetailUseCase to have succeeded first.
 */
package galbezo.ir.app.journey.presentation.player.songcutplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetSmartToneShareLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.user.isactivated.CheckIfSongCutIsActivatedUseCase
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfSongCutIsLikedUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.Job
import javax.inject.Inject
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeUrlUseCase
import org.koin.core.context.GlobalContext

class SongCutPlayerViewModel @Inject constructor(
    private val likeSmartUseCase: LikeSmartUseCase,
    private val disLikeSmartUseCase: DislikeSmartUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase,
    private val checkIfSongCutIsLikedUseCase: CheckIfSongCutIsLikedUseCase,
    private val checkIfSongCutIsActivatedUseCase: CheckIfSongCutIsActivatedUseCase,
    private val getSmartToneShareLinkUseCase: GetSmartToneShareLinkUseCase,
) : BaseViewModel() {

    /**
     * Set only by the like and dislike success callbacks: true after a like, false after a
     * dislike.
     */
    var isLikedSuccessful = MutableLiveData<Boolean>()

    private val _userLikedCutBefore = MutableLiveData<Boolean>()
    /**
     * Holds the like state shown to the user; changeCutLikeStatus flips it before the server
     * answers, and the error callbacks roll it back.
     */
    val userLikedCutBefore = _userLikedCutBefore.toSingleEvent()

    private val _isActivated = MutableLiveData<Boolean>()
    val isActivated = _isActivated.toSingleEvent()

    private val _songCut = MutableLiveData<SongCut>()
    val songCut = _songCut.toSingleEvent()

    private val _shareLink = MutableLiveData<String>()
    val shareLink: LiveData<String> = _shareLink.toSingleEvent()


    companion object {
        val TAG = SongCutPlayerViewModel::class.java.name
    }

    /**
     * Only shows the progress bar; no data is requested until the screen calls the loaders.
     */
    override fun start() {
        showProgressBar()
    }


    override fun tryAgainFunction() {

    }

    fun getSongCutShareLink(cutId: Int) = safeLaunch {
        getSmartToneShareLinkUseCase.invoke(cutId).collect {
            when (it) {
                is DataState.Loading -> showProgressBar(it.isLoading)
                is DataState.Success -> {
                    val link = it.result.link
                    // A Success with a null link is dropped, so no share event is emitted.
                    link?.let {
                        _shareLink.value = link
                    }

                }
                is DataState.Error -> {
                    handleError(it.errorModel)
                }
            }
        }

    }

    fun getSongCutDetailUseCase(toneId: Int) =
        safeLaunch {
            // Activation status is requested alongside the details and is published through
            // _isActivated on its own, apart from _songCut.
            checkIfToneActivated(toneId)
            getSongCutDetailsUseCase.invoke(toneId).collect {
                when (it) {
                    is DataState.Loading -> showProgressBar(it.isLoading)
                    is DataState.Success -> {
                        val result = it.result
                        _songCut.value = result
                    }
                    is DataState.Error -> {
                        handleError(it.errorModel)
                    }
                }
            }
        }

    private fun getUserLikedStatus(toneId: Int) = safeLaunch {
        checkIfSongCutIsLikedUseCase.invoke(toneId).collect {
            // Only Success is handled, so a failed check leaves the state unset, and
            // changeCutLikeStatus then treats it as not liked.
            when (it) {
                is DataState.Success -> {
                    _userLikedCutBefore.value = it.result
                }
                else -> {}
            }
        }
    }

    private fun  checkIfToneActivated(toneId: Int) = safeLaunch {
        checkIfSongCutIsActivatedUseCase.invoke(toneId).collect {
            // Loading and Error are ignored here, so a failed check shows no progress and raises
            // no error.
            when (it) {
                is DataState.Success -> {
                    _isActivated.value = it.result
                }
                else -> {}
            }
        }
    }


    /**
     * Optimistic toggle: a value of true becomes false and triggers disLikeCut; null or false
     * becomes true and triggers likeCut.
     */
    fun changeCutLikeStatus(){
        if (_userLikedCutBefore.value == true){
            _userLikedCutBefore.value = false
            disLikeCut()
        }
        else{
            _userLikedCutBefore.value = true
            likeCut()
        }
    }

    private fun likeCut() {
        // The type is written onto the injected use case before each call, so every request from
        // this screen is sent as a tone.
        likeSmartUseCase.type = "tone"
        // The id is null if the song cut details have not loaded yet.
        likeSmartUseCase.invoke(viewModelScope,_songCut.value?.id,
            object : UseCaseResponse<Any>{
                override fun onSuccess(result: Any?) {
                    isLikedSuccessful.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    // Rolls back the optimistic true set in changeCutLikeStatus.
                    _userLikedCutBefore.value = false
                    handleError(errorModel)
                }

            }
        )


    }

    private fun disLikeCut() {
        disLikeSmartUseCase.type = "tone"

        disLikeSmartUseCase.invoke(viewModelScope,_songCut.value?.id,
            object : UseCaseResponse<Any>{
                override fun onSuccess(result: Any?) {
                    isLikedSuccessful.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    // Rolls back the optimistic false, restoring the liked state.
                    _userLikedCutBefore.value = true
                    handleError(errorModel)
                }

            }
        )



    }

    private val _isSubscribedData = MutableLiveData<Boolean>()
    private val isSubscribed: LiveData<Boolean> = _isSubscribedData.toSingleEvent()
    /**
     * Hands out only the read-only single-event view, so callers cannot push values.
     */
    fun isSubscribedData(): LiveData<Boolean> = isSubscribed

    fun setCutAsRingBackTone(subscribeUrl: String) {
        // The use case is fetched from Koin's global container at call time, not injected, so Koin
        // must already be started. Only success emits true; a failure emits nothing on
        // isSubscribedData and only reaches handleError.
        GlobalContext.get().get<SubscribeUrlUseCase>().invoke(viewModelScope, subscribeUrl, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                _isSubscribedData.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }
}
