/*
 * Holds the discount sheet's state. start loads the stored user into receivedUserFromDatabase, and
 * activateDiscountCode sends a code and package id to the consume use case, then publishes the
 * returned gift packages or the error message. Purchase outcome messages are pushed in from
 * outside through the two show methods, and the progress bar from BaseViewModel is hidden when
 * each request ends.
 */
package galbezo.ir.app.journey.presentation.payment.discount

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeDiscountCodeUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class DiscountViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val consumeDiscountCodeUseCase: ConsumeDiscountCodeUseCase
): BaseViewModel() {

    private var _discountPackage= MutableLiveData<List<GiftPackage>?>()
    val discountPackage: LiveData<List<GiftPackage>?> = _discountPackage.toSingleEvent()

    override fun start() = checkUserState()

    /**
     * Public and mutable so the fragment can read the loaded user; it stays null until the query
     * succeeds and is left unchanged on error.
     */
    var receivedUserFromDatabase = MutableLiveData<User?>()

    //message for unsuccessful purchase
    private val _unsuccessfulPurchase = MutableLiveData<Boolean?>()
    val unsuccessfulPurchase: LiveData<Boolean?> = _unsuccessfulPurchase.toSingleEvent()

    //message for successful purchase
    private val _successfulPurchase = MutableLiveData<Package?>()
    val successfulPurchase: LiveData<Package?> = _successfulPurchase.toSingleEvent()

    fun showSuccessfulPurchaseMessage(pack: Package?) {
        // A null package posts nothing, so no success message is shown.
        pack?.let {
            _successfulPurchase.value = it
        }
    }
    fun showUnsuccessfulPurchaseMessage() {
        _unsuccessfulPurchase.value=true
    }

    override fun tryAgainFunction() {

    }

    private fun checkUserState() {
        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    hideProgressBar()
                    // A null result from the database is stored as it is.
                    receivedUserFromDatabase.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.e(TAG, "Error on getting user from Database" )
                    hideProgressBar()
                }
            }
        )
    }

    fun activateDiscountCode(code:String,packageId:Int){
        showProgressBar()
        // The code and package id travel as one Pair, the use case's single parameter.
        consumeDiscountCodeUseCase.invoke(viewModelScope, code to packageId, object : UseCaseResponse<List<GiftPackage>?> {
            override fun onSuccess(result: List<GiftPackage>?) {
                hideProgressBar()
                // A null list leaves discountPackage untouched, so observers get no update.
                result?.let {
                    _discountPackage.value = result
                }

            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                // Errors go to _errorMessage, which comes from BaseViewModel rather than from a
                // field of this class.
                _errorMessage.value=errorModel.message
            }
        })
    }
}
