/*
 * Holds the state behind the package list screen and exposes it as LiveData streams derived from
 * private MutableLiveData fields. Some calls start use cases on viewModelScope: one splits fetched
 * packages into bank, store and full lists, and one reports free package consumption. Failures
 * from both go to the base class's error handling. Other calls push UI events directly, such as
 * the discount dialog, purchase results, dismissal and the VPN flag. getAvailablePackages and
 * consumeFreePackage show progress when they start and hide it in their success callbacks.
 */
package galbezo.ir.app.journey.presentation.packagelist

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.PackageType
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeFreePurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetAvailablePackagesUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetAppConfigFromDatabase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.backgroundLaunch
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import ritm.center.core.util.NetworkMonitor

class PackageListViewModel @Inject constructor(
    private val getAvailablePackagesUseCase: GetAvailablePackagesUseCase,
    private val consumeFreePurchaseUseCase: ConsumeFreePurchaseUseCase,
    private val getAppConfigFromDatabase: GetAppConfigFromDatabase,
    private val getActiveRythmSubUseCase: GetActiveRythmSubUseCase,
    private val networkMonitor: NetworkMonitor,
) : BaseViewModel() {

    /**
     * Holds the unfiltered package list from getAvailablePackages, which is set after the bank and
     * store lists.
     */
    private val _allPackages = MutableLiveData<List<Package>>()
    val allPackages: LiveData<List<Package>> = _allPackages.toSingleEvent()

    private val _bankPackages = MutableLiveData<List<Package>>()
    val bankPackages: LiveData<List<Package>> = _bankPackages.toSingleEvent()

    private val _storePackages = MutableLiveData<List<Package>>()
    val storePackages: LiveData<List<Package>> = _storePackages.toSingleEvent()

    private val _freePackageConsumed = MutableLiveData<Boolean>()
    val freePackageConsumed: LiveData<Boolean> = _freePackageConsumed.toSingleEvent()

    private var _showIpError = MutableLiveData<Boolean>()
    val showIpError: LiveData<Boolean> = _showIpError.toSingleEvent()

    private val _unsuccessfulPurchase = MutableLiveData<Boolean>()
    val unsuccessfulPurchase: LiveData<Boolean> = _unsuccessfulPurchase.toSingleEvent()

    private val _successfulPurchase = MutableLiveData<Package>()
    val successfulPurchase: LiveData<Package> = _successfulPurchase.toSingleEvent()

    private val _showDiscount = MutableLiveData<Package>()
    val showDiscount: LiveData<Package> = _showDiscount.toSingleEvent()

    private var _benefitMessages = MutableLiveData<List<String>>()
    var benefitMessages: LiveData<List<String>> = _benefitMessages.toSingleEvent()

    private val _shouldDismiss = MutableLiveData<Boolean>()
    val shouldDismiss: LiveData<Boolean> = _shouldDismiss.toSingleEvent()

    override fun start() {}

    override fun tryAgainFunction() {}

    fun loadPackageBenefitMessages() {
        getAppConfigFromDatabase(
            scope = viewModelScope,
            onResult = object : UseCaseResponse<AppConfig?> {
                override fun onSuccess(result: AppConfig?) {
                    Log.d(TAG, "onSuccess() called with: result = $result")
                    // A null config yields null benefit messages rather than an empty list.
                    _benefitMessages.value = result?.packageBenefits
                }

                override fun onError(errorModel: ErrorModel) {
                }
            }, params = null
        )
    }

    fun showDiscountDialog(pack: Package) {
        _showDiscount.value = (pack)
    }

    private fun updateActiveSubscriptionDetails() {
        backgroundLaunch {
            getActiveRythmSubUseCase.invoke().collect {

            }
        }
    }

    /**
     * Subscription details are refreshed on every call, but dismissal and the success event fire
     * only for a non-null pack, with dismissal set before the success package.
     */
    fun showSuccessfulPurchaseMessage(pack: Package?) {
        updateActiveSubscriptionDetails()
        if (pack != null) {
            _shouldDismiss.value = true
            _successfulPurchase.value = pack
        }
    }

    fun showUnsuccessfulPurchaseMessage() {
        _unsuccessfulPurchase.value = (true)
    }

    fun getAvailablePackages() {
        showProgressBar()
        getAvailablePackagesUseCase.invoke(
            scope = viewModelScope,
            params = 7,
            onResult = object : UseCaseResponse<List<Package>> {
                override fun onSuccess(result: List<Package>?) {
                    hideProgressBar()
                    // A null result leaves all three lists untouched and only hides the progress
                    // bar.
                    result?.let {
                        // Bank packages are non-store packages with a known payment type. For
                        // example, a result with one store package and one non-store UN_KNOWN
                        // package gives an empty bank list, one store package, and both packages
                        // in allPackages.
                        _bankPackages.value = result.filter { !it.isStorePackage() && it.getPaymentType() != PackageType.UN_KNOWN }
                        _storePackages.value = result.filter { it.isStorePackage() }
                        _allPackages.value = (it)
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }

    /**
     * Sends the package id to the consume use case; on success the progress bar is hidden and
     * freePackageConsumed becomes true.
     */
    fun consumeFreePackage(sPackage: Package) {
        showProgressBar()
        consumeFreePurchaseUseCase.invoke(
            scope = viewModelScope,
            params = sPackage.id,
            onResult = object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    hideProgressBar()
                    _freePackageConsumed.value = (true)
                }

                override fun onError(errorModel: ErrorModel) {
                    // The error text is published before handleError runs.
                    _errorMessage.value = errorModel.getErrorMessage()
                    handleError(errorModel)
                }
            })
    }

    fun checkIspIp() {
        // True when the network monitor reports an active VPN connection, false otherwise.
        _showIpError.value = networkMonitor.isVpnConnected()
    }
}
