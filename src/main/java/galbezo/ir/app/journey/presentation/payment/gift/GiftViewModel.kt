/*
 * Redeems a gift code and reports the outcome through LiveData. activateGiftCode shows the
 * progress bar and passes the code to ConsumeGiftCodeUseCase on viewModelScope. Either callback
 * hides the bar first, then publishes the gift package or the error message.
 * showSuccessfulPurchaseMessage separately forwards a purchased package to observers.
 */
package galbezo.ir.app.journey.presentation.payment.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeGiftCodeUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class GiftViewModel @Inject constructor(
    private val consumeGiftCodeUseCase: ConsumeGiftCodeUseCase,
) : BaseViewModel() {

    private var _giftPackage = MutableLiveData<GiftPackage>()
    /**
     * Observers read through toSingleEvent wrappers rather than the mutable fields.
     */
    val giftPackage: LiveData<GiftPackage> = _giftPackage.toSingleEvent()

    private val _successfulPurchase = MutableLiveData<Package>()
    val successfulPurchase: LiveData<Package> = _successfulPurchase.toSingleEvent()

    /**
     * A null package is dropped, so observers get no update.
     */
    fun showSuccessfulPurchaseMessage(pack: Package?) {
        pack?.let {
            _successfulPurchase.value = it
        }
    }

    fun activateGiftCode(code: String) {
        showProgressBar()

        consumeGiftCodeUseCase.invoke(
            viewModelScope,
            code,
            object : UseCaseResponse<GiftPackage> {
                override fun onSuccess(result: GiftPackage?) {
                    hideProgressBar()
                    // The result is assigned even when it is null, so observers may receive null.
                    _giftPackage.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    _errorMessage.value = errorModel.message
                }
            }
        )
    }

    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
