/*
 * Loads the stored user when started and uses that user's formatted phone number to send a
 * purchase's sku and token to the consume use case. start must have delivered a user before
 * consumePurchase is called, because consumePurchase reads user.value and sends nothing while it
 * is null. A successful request posts the purchase to consumedSuccessfully, and a failed one posts
 * the error's message to the _errorMessage LiveData inherited from BaseViewModel.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ConsumePurchaseRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.ConsumePurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.formatPhoneNumber

import com.android.billingclient.util.Purchase

import javax.inject.Inject

class PurchaseViewModel @Inject constructor(
    private val consumePurchaseUseCase: ConsumePurchaseUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {

    /**
     * Only ever set to a pair whose first element is true, so observers learn of successes and not
     * of failures.
     */
    private val _consumedSuccessfully = MutableLiveData<Pair<Boolean, Purchase>>()
    /**
     * Filled by start from the database and read by consumePurchase for the phone number.
     */
    var user = MutableLiveData<User>()

    val consumedSuccessfully: LiveData<Pair<Boolean, Purchase>> get() = _consumedSuccessfully

    override fun tryAgainFunction() {}

    override fun start() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    // A null result leaves user unchanged, so consumePurchase keeps sending
                    // nothing.
                    result?.let { user.value = it }
                }

                override fun onError(errorModel: ErrorModel) {
                    throw Throwable("Phone number is [Null]")
                }

            })
    }

    fun consumePurchase(purchase: Purchase) {
        // Null when no user has been loaded or the user has no phone number; then no request is
        // made and no LiveData changes.
        val phoneNumber = user.value?.phoneNumber?.formatPhoneNumber()
        if (phoneNumber != null) {
            val sku = purchase.sku
            val purchaseToken = purchase.token
            consumePurchaseUseCase.invoke(
                viewModelScope,
                ConsumePurchaseRequestBody(phoneNumber, sku, purchaseToken, ""),
                object : UseCaseResponse<Any> {
                    override fun onSuccess(result: Any?) {
                        // The purchase is carried along so the observer knows which purchase was
                        // consumed.
                        _consumedSuccessfully.value = Pair(true, purchase)
                    }

                    override fun onError(errorModel: ErrorModel) {
                        _errorMessage.value = errorModel.message
                    }
                })
        }
    }
}
