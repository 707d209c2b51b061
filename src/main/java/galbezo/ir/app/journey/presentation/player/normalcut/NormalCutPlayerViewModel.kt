package galbezo.ir.app.journey.presentation.player.normalcut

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
import galbezo.ir.app.journey.domain.usecase.user.price.GetNormalAllMonthPriceUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

/**
 * Holds the player screen's state for one song cut: details, activation status, share link and
 * single purchase price, each filled from its own use case.
 */
class NormalCutPlayerViewModel @Inject constructor(
    private val likeSmartUseCase: LikeSmartUseCase,
    private val disLikeSmartUseCase: DislikeSmartUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase,
    private val checkIfSongCutIsLikedUseCase: CheckIfSongCutIsLikedUseCase,
    private val checkIfSongCutIsActivatedUseCase: CheckIfSongCutIsActivatedUseCase,
    private val getSmartToneShareLinkUseCase: GetSmartToneShareLinkUseCase,
    private val getNormalAllMonthPriceUseCase: GetNormalAllMonthPriceUseCase,
) : BaseViewModel() {
    var isLikedSuccessful = MutableLiveData<Boolean>()

    /**
     * Each private MutableLiveData is written only here and exposed to the screen through
     * toSingleEvent.
     */
    private var _userLikedCutBefore = MutableLiveData<Boolean>()
    val userLikedCutBefore = _userLikedCutBefore.toSingleEvent()

    private var _isActivated = MutableLiveData<Boolean>()
    val isActivated = _isActivated.toSingleEvent()

    private var _normalCut = MutableLiveData<SongCut>()
    val normalCut = _normalCut.toSingleEvent()

    private var _singlePurchasePrice = MutableLiveData<Long>()
    val singlePurchasePrice = _singlePurchasePrice.toSingleEvent()

    private var _shareLink = MutableLiveData<String>()
    val shareLink = _shareLink.toSingleEvent()

    /**
     * The progress bar shown here stays up until updateNormalCutDetail hides it or a use case
     * reports a Loading state.
     */
    override fun start() {
        showProgressBar()
    }

    /**
     * Results are collected as DataState values; Loading toggles the progress bar, and Error goes
     * to handleError.
     */
    fun getNormalCutShareLink(cutId: Int) = safeLaunch {
            getSmartToneShareLinkUseCase.invoke(cutId).collect {
                if (it is DataState.Loading) showProgressBar(it.isLoading)
                if (it is DataState.Success) {
                    // A Success whose link is null emits nothing and reports no error, so
                    // shareLink stays as it was.
                    it.result.link?.let {link->
                        _shareLink.value=link
                    }
                }

                if (it is DataState.Error) handleError(it.errorModel)
            }
        }

    /**
     * Only Success is handled: Loading shows no progress bar, and on Error _isActivated keeps its
     * previous value with no message.
     */
    private fun checkIfToneActivated(toneId: Int) = safeLaunch {
        checkIfSongCutIsActivatedUseCase.invoke(toneId).collect {
            if (it is DataState.Success) _isActivated.value = it.result
        }
    }

    /**
     * Used when the screen already has the cut, so no details request is made; the activation
     * check still runs for cut.id.
     */
    fun updateNormalCutDetail(cut: SongCut) {
        _normalCut.value = cut
        checkIfToneActivated(cut.id)
        // Hidden right after the synchronous assignment, even though the activation check may
        // still be running.
        hideProgressBar()
    }


    /**
     * Fetches the cut by id and starts the activation check first; that check runs through its own
     * safeLaunch call, so it does not wait for the details to arrive.
     */
    fun getSongCutDetailUseCase(toneId: Int) = safeLaunch {
        checkIfToneActivated(toneId)
        getSongCutDetailsUseCase.invoke(toneId).collect {
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            if (it is DataState.Success) _normalCut.value = it.result

            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

    override fun tryAgainFunction() {
    }

    fun getSinglePurchaseMonthPrice(){
        // Uses the callback-style UseCaseResponse with viewModelScope and a null parameter, unlike
        // the other calls, which collect DataState flows.
        getNormalAllMonthPriceUseCase.invoke(
            viewModelScope, null,
            object :UseCaseResponse<Long> {

                override fun onSuccess(result: Long?) {
                    // A null result is ignored, so singlePurchasePrice emits only real prices.
                    result?.let{
                        _singlePurchasePrice.value=it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    // Passes false as handleError's second argument, unlike the other error paths,
                    // which use the one-argument form.
                    handleError(errorModel, false)
                }
            }
        )
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = NormalCutPlayerViewModel::class.java.name
    }
}
