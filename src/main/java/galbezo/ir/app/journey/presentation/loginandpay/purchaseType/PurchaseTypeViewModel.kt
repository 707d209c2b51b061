/*
 * Loads the packages on offer, uses up a free package and checks the user's ISP, publishing each
 * result as a single-event LiveData for the purchase-type screen. Each public method starts a use
 * case in viewModelScope with an anonymous UseCaseResponse. That callback writes to a private
 * MutableLiveData, and its public counterpart comes from toSingleEvent. Progress and errors go
 * through the BaseViewModel helpers showProgressBar, hideProgressBar and handleError. The three
 * calls are independent, and none needs another to have run first.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.UserLocale
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeFreePurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetAvailablePackagesUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetIpInfoUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class PurchaseTypeViewModel @Inject constructor(
    private val getAvailablePackagesUseCase: GetAvailablePackagesUseCase,
    private val consumeFreePurchaseUseCase: ConsumeFreePurchaseUseCase,
    private val getIpInfoUseCase: GetIpInfoUseCase
): BaseViewModel() {

    /**
     * Only the use case callbacks write these sources, and observers read them through the
     * toSingleEvent wrappers.
     */
    private val _allPackages = MutableLiveData<List<Package>>()
    val allPackages = _allPackages.toSingleEvent()

    private val _freePackageConsumed = MutableLiveData<Boolean>()
    val freePackageConsumed = _freePackageConsumed.toSingleEvent()

    private val _isIranCellIsp = MutableLiveData<Boolean>()
    val isIranCellIsp = _isIranCellIsp.toSingleEvent()

    fun getAvailablePackages() {
        showProgressBar()
        // The literal 1 goes to the use case unchanged. A null result only hides the progress bar
        // and posts no package list.
        getAvailablePackagesUseCase.invoke(viewModelScope, (1), object : UseCaseResponse<List<Package>> {
            override fun onSuccess(result: List<Package>?) {
                hideProgressBar()
                result?.let {
                    _allPackages.value = it
                }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }

        })
    }

    /**
     * The only field of the package that is sent is its id.
     */
    fun consumeFreePackage(sPackage: Package) {
        showProgressBar()
        consumeFreePurchaseUseCase.invoke(viewModelScope, sPackage.id, object : UseCaseResponse<Unit> {

            override fun onSuccess(result: Unit?) {
                hideProgressBar()
                _freePackageConsumed.value = (true)
            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                // The message is put on _errorMessage directly before handleError is called with
                // the false flag.
                _errorMessage.value = (errorModel.getErrorMessage())
                handleError(errorModel, false)
            }

        })
    }

    fun checkIspIp() {
        // No progress bar is shown for this check, and a successful result is logged under TAG.
        getIpInfoUseCase.invoke(viewModelScope,"https://ipinfo.example/ip-info/", object : UseCaseResponse<UserLocale?> {

            override fun onSuccess(result: UserLocale?) {
                Log.i(TAG,"GetIpInfoUseCase: $result")
                // This is true only when the ISP name exactly equals the fixed lowercase string. A
                // null result, a null isp or a different letter case all give false.
                _isIranCellIsp.value = (result?.isp?.name == "irancell")
            }

            override fun onError(errorModel: ErrorModel) {
            }

        })
    }

    /**
     * Both overrides required by BaseViewModel are empty, so the screen has to call the loading
     * methods itself.
     */
    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
