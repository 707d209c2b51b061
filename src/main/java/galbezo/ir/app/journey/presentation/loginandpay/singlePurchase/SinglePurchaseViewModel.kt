/*
 * Runs the single-purchase screen's three requests: subscribing a song cut and fetching two
 * monthly prices. Each one hands an anonymous UseCaseResponse to its use case, and that callback
 * writes the result into a private MutableLiveData exposed through toSingleEvent. Only the
 * subscribe request touches the shared loading flag. It sets the flag before invoking and clears
 * it in both callbacks.
 */
package galbezo.ir.app.journey.presentation.loginandpay.singlePurchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongCutUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetSinglePurchaseMonthPriceUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUgcMonthPriceUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class SinglePurchaseViewModel @Inject constructor(
    private val subscribeSongCutUseCase: SubscribeSongCutUseCase,
    private val getUgcMonthPriceUseCase: GetUgcMonthPriceUseCase,
    private val getSingleMonthPriceUseCase: GetSinglePurchaseMonthPriceUseCase,
) : BaseViewModel() {

    private val _isSubscribedData = MutableLiveData<Boolean>()
    val isSubscribedData = _isSubscribedData.toSingleEvent()

    private val _ugcPrice = MutableLiveData<Long>()
    val ugcPrice = _ugcPrice.toSingleEvent()

    private val _singlePurchasePrice = MutableLiveData<Long>()
    val singlePurchasePrice = _singlePurchasePrice.toSingleEvent()


    /**
     * The loading flag is raised first so it stays on until a callback clears it. Success then
     * publishes true on the subscription stream, and failure publishes the error's message
     * instead.
     */
    fun setCutAsRingBackTone(songCut: SongCut) {
        super.isLoadingData.value = true
        subscribeSongCutUseCase.invoke(
            viewModelScope,
            songCut,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    // The labelled super reaches the enclosing view model's base property from
                    // inside the anonymous callback object.
                    super@SinglePurchaseViewModel.isLoadingData.value = false
                    _isSubscribedData.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    super@SinglePurchaseViewModel.isLoadingData.value = false
                    _errorMessage.value = errorModel.message
                }
            },
        )
    }

    fun getUgcMonthPrice() {
        // This use case takes no input, so null is passed. A null result is stored as it is, and
        // failures go to handleError with false.
        getUgcMonthPriceUseCase.invoke(viewModelScope,null,object : UseCaseResponse<Long> {
            override fun onSuccess(result: Long?) {
                _ugcPrice.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }

    fun getSinglePurchaseMonthPrice() {
        getSingleMonthPriceUseCase.invoke(viewModelScope,null,object : UseCaseResponse<Long> {
            override fun onSuccess(result: Long?) {
                _singlePurchasePrice.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }

    /**
     * Both overrides are empty, so each price or subscribe request runs only when a caller invokes
     * it.
     */
    override fun start() {
    }

    override fun tryAgainFunction() {
    }
}
