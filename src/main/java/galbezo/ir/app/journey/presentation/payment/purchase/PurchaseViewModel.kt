/*
 * Reports a billing purchase to the backend so it can be consumed for the signed-in user. start
 * loads the user from the database into user. consumePurchase later reads that user's phone number
 * to build the request, so the load in start must have finished first. A successful call publishes
 * the purchase paired with true. A failure publishes an error message through the base class's
 * error LiveData.
 */
package galbezo.ir.app.journey.presentation.payment.purchase

import android.util.Log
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
import ir.myket.billingclient.util.Purchase
import javax.inject.Inject

class PurchaseViewModel @Inject constructor(
    private val consumePurchaseUseCase: ConsumePurchaseUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {

    /**
     * The Boolean is only ever set to true here, because failures go to the error message instead.
     */
    private val _consumedSuccessfully = MutableLiveData<Pair<Boolean, Purchase>>()
    val consumedSuccessfully: LiveData<Pair<Boolean, Purchase>> get() = _consumedSuccessfully
    var user = MutableLiveData<User>()

    fun consumePurchase(purchase: Purchase) {
        Log.i("yyy", "consumePurchase() called with: sku = ${purchase.sku}")
        consumePurchaseUseCase.invoke(
            viewModelScope,
            ConsumePurchaseRequestBody(
                user?.value?.phoneNumber?.formatPhoneNumber() ?: return,
                purchase.sku,
                purchase.token,
                purchase.originalJson ?: ""
            ),
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {

                    Log.d(
                        TAG,
                        "onSuccess() called with: result = $result"
                    )
                    _consumedSuccessfully.value = Pair(true, purchase)
                }

                override fun onError(errorModel: ErrorModel) {
                    _errorMessage.value = errorModel.getErrorMessage()
                }
            }
        )
    }

    override fun start() {
        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User?> {
                override fun onSuccess(result: User?) {
                    // A null result leaves the previous user value as it was.
                    result?.let { user.value = it }
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(
                        TAG,
                        "onError() called with: errorModel = $errorModel"
                    )
                }
            }
        )

    }

    override fun tryAgainFunction() {

    }
}
