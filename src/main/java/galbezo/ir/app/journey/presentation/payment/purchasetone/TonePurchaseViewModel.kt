/*
 * Loads the stored user and six monthly tone prices through injected use cases, and exposes each
 * one as LiveData for the purchase screen. Every public fetch method starts one use case in
 * viewModelScope. Its callback writes into that method's own private MutableLiveData, and the
 * public LiveData is built once from that holder with toSingleEvent. The fetch methods share no
 * state, so callers may invoke them in any order or repeatedly. Failures are only logged, so
 * observers receive nothing when a call fails.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.price.GetNormalAllMonthPriceUseCase
import galbezo.ir.app.journey.domain.usecase.user.price.GetNormalGroupsMonthPriceUseCase
import galbezo.ir.app.journey.domain.usecase.user.price.GetSharedAllMonthPriceUseCase
import galbezo.ir.app.journey.domain.usecase.user.price.GetSharedGroupMonthPriceUseCase
import galbezo.ir.app.journey.domain.usecase.user.price.GetUgcAllMonthPriceUseCase
import galbezo.ir.app.journey.domain.usecase.user.price.GetUgcGroupsMonthPriceUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

/**
 * Takes one use case for each value it loads: one for the user and six for prices, each used by
 * exactly one fetch method.
 */
class TonePurchaseViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getNormalAllMonthPriceUseCase: GetNormalAllMonthPriceUseCase,
    private val getNormalGroupsMonthPriceUseCase: GetNormalGroupsMonthPriceUseCase,

    private val getUgcAllMonthPriceUseCase: GetUgcAllMonthPriceUseCase,
    private val getUgcGroupsMonthPriceUseCase: GetUgcGroupsMonthPriceUseCase,

    private val getSharedAllMonthPriceUseCase: GetSharedAllMonthPriceUseCase,
    private val getSharedGroupMonthPriceUseCase: GetSharedGroupMonthPriceUseCase,
) : BaseViewModel() {


    private val _user = MutableLiveData<User>()
    /**
     * Built once from _user at construction, so observers must subscribe here; values set on _user
     * reach them only through the toSingleEvent wrapper.
     */
    val user: LiveData<User> = _user.toSingleEvent()

    /**
     * Each of the six price pairs below follows the same pattern, where the private holder is
     * written only by its matching fetch method.
     */
    private val _normalAllPrice = MutableLiveData<Long>()
    val normalAllPrice: LiveData<Long> = _normalAllPrice.toSingleEvent()

    private val _normalGroupPrice = MutableLiveData<Long>()
    val normalGroupPrice: LiveData<Long> = _normalGroupPrice.toSingleEvent()

    private val _sharedAllPrice = MutableLiveData<Long>()
    val sharedAllPrice: LiveData<Long> = _sharedAllPrice.toSingleEvent()

    private val _sharedGroupPrice = MutableLiveData<Long>()
    val sharedGroupPrice: LiveData<Long> = _sharedGroupPrice.toSingleEvent()

    private val _ugcAllPrice = MutableLiveData<Long>()
    val ugcAllPrice: LiveData<Long> = _ugcAllPrice.toSingleEvent()

    private val _ugcGroupPrice = MutableLiveData<Long>()
    val ugcGroupPrice: LiveData<Long> = _ugcGroupPrice.toSingleEvent()

    override fun start() {

    }


    override fun tryAgainFunction() {

    }

    /**
     * Unlike the price methods, this assigns the result even when it is null, so user observers
     * can receive null.
     */
    fun checkLoginState() {
        // The second argument is always null here, and the work is tied to viewModelScope, which
        // is cancelled when this ViewModel is cleared.
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                // Assigning value requires the main thread, so this relies on the use case
                // delivering onSuccess there.
                _user.value = result
            }

            // Only logs the error; _user keeps whatever it held before.
            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    /**
     * Each successful call replaces the previous price. For example, a result of 1200 sets
     * normalAllPrice to 1200, and a later 1500 overwrites it.
     */
    fun getNormalAllMonthPrice() {
        getNormalAllMonthPriceUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Long> {
            override fun onSuccess(result: Long?) {
                Log.d(TAG, "getNormalAllMonthPrice: $result")
                // A null result is skipped, so _normalAllPrice keeps its earlier value instead of
                // emitting null.
                result?.let {
                    _normalAllPrice.value = it.toLong()
                }
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError fetching ugc month price: $errorModel")
            }
        })
    }

    /**
     * Same flow as getNormalAllMonthPrice, but it writes the group-wide normal price into
     * _normalGroupPrice.
     */
    fun getNormalGroupMonthPrice() {
        getNormalGroupsMonthPriceUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Long> {
            override fun onSuccess(result: Long?) {
                Log.d(TAG, "getNormalGroupMonthPrice: $result")
                result?.let {
                    _normalGroupPrice.value = it.toLong()
                }
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError fetching ugc month price: $errorModel")
            }
        })
    }

    /**
     * Fetches the shared all-month price, and only a non-null result reaches _sharedAllPrice.
     */
    fun getSharedAllMonthPrice() {
        getSharedAllMonthPriceUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Long> {
            override fun onSuccess(result: Long?) {
                Log.d(TAG, "getSharedAllMonthPrice: $result")
                result?.let {
                    _sharedAllPrice.value = it.toLong()
                }
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError fetching ugc month price: $errorModel")
            }
        })
    }

    /**
     * Fetches the shared group price, and only a non-null result reaches _sharedGroupPrice.
     */
    fun getSharedGroupMonthPrice() {
        getSharedGroupMonthPriceUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Long> {
            override fun onSuccess(result: Long?) {
                Log.d(TAG, "getSharedGroupMonthPrice: $result")
                result?.let {
                    _sharedGroupPrice.value = it.toLong()
                }
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError fetching ugc month price: $errorModel")
            }
        })
    }

    /**
     * Fetches the ugc all-month price, and only a non-null result reaches _ugcAllPrice.
     */
    fun getUgcAllMonthPrice() {
        getUgcAllMonthPriceUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Long> {
            override fun onSuccess(result: Long?) {
                Log.d(TAG, "getUgcAllMonthPrice: $result")
                result?.let {
                    _ugcAllPrice.value = it.toLong()
                }
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError fetching ugc month price: $errorModel")
            }
        })
    }

    /**
     * Fetches the ugc group price, and only a non-null result reaches _ugcGroupPrice.
     */
    fun getUgcGroupMonthPrice() {
        getUgcGroupsMonthPriceUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Long> {
            override fun onSuccess(result: Long?) {
                Log.d(TAG, "getUgcGroupMonthPrice: $result")
                result?.let {
                    _ugcGroupPrice.value = it.toLong()
                }
            }

            // Logs the error without touching _ugcGroupPrice, so observers keep the last
            // successful price.
            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError fetching ugc month price: $errorModel")
            }
        })
    }
}
