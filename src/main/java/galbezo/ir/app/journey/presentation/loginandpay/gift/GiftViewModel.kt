/*
 * Runs gift-code activation for the gift bottom sheet. activateGiftCode shows progress and invokes
 * ConsumeGiftCodeUseCase in viewModelScope. It then hides progress in both callback branches and
 * publishes either the package or the error message from the inherited _errorMessage. start and
 * tryAgainFunction do nothing here.
 */
package galbezo.ir.app.journey.presentation.loginandpay.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeGiftCodeUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class GiftViewModel @Inject constructor(
    private val consumeGiftCodeUseCase: ConsumeGiftCodeUseCase
) : BaseViewModel() {


    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    private var _giftPackage = MutableLiveData<GiftPackage>()
    /**
     * The fragment observes this wrapped stream, not _giftPackage directly.
     */
    val giftPackage: LiveData<GiftPackage> = _giftPackage.toSingleEvent()


    fun activateGiftCode(code: String) {
        showProgressBar()
        consumeGiftCodeUseCase.invoke(
            viewModelScope,
            code,
            object : UseCaseResponse<GiftPackage> {
                override fun onSuccess(result: GiftPackage?) {
                    hideProgressBar()
                    // The result may be null, and that null is passed on to observers unchanged.
                    _giftPackage.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    _errorMessage.value = errorModel.message
                }

            })
    }
}
