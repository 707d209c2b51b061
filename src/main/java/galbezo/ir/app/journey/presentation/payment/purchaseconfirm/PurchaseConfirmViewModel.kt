/*
 * Starts one of seven purchase requests for a PurchaseInfo and turns its progress into view
 * events. Each set method checks the shared loading flag, calls one injected use case and collects
 * the DataState flow it returns. Loading emissions drive the progress bar, Success raises
 * isTonePurchased, and Error sets the error message and raises purchaseFailed. confirmPurchase is
 * separate: it only raises purchaseConfirmed and starts no request.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseconfirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.group.SubscribeGroupCutUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.SubscribeTrackUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.CreateManualCutUseCase
import galbezo.ir.app.journey.domain.usecase.smart.subscribe.SubscribeNormalCutUseCase
import galbezo.ir.app.journey.domain.usecase.smart.subscribe.SubscribeShareCutUseCase
import galbezo.ir.app.journey.domain.usecase.smart.subscribe.SubscribeShareGroupedCutUseCase
import galbezo.ir.app.journey.domain.usecase.smart.subscribe.SubscribeSongCutUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class PurchaseConfirmViewModel @Inject constructor(
    private val subscribeTrackUseCase: SubscribeTrackUseCase,
    private val subscribeShareCutUseCase: SubscribeShareCutUseCase,
    private val subscribeShareGroupedCutUseCase: SubscribeShareGroupedCutUseCase,
    private val subscribeNormalCutUseCase: SubscribeNormalCutUseCase,
    private val subscribeSongCutUseCase: SubscribeSongCutUseCase,
    private val subscribeGroupCutUseCase: SubscribeGroupCutUseCase,
    private val createManualCutUseCase: CreateManualCutUseCase,
) : BaseViewModel() {

    /**
     * Only ever set to true, by a Success emission from any of the seven flows.
     */
    private val _isTonePurchased = MutableLiveData<Boolean>()
    val isTonePurchased: LiveData<Boolean> = _isTonePurchased.toSingleEvent()

    /**
     * Only ever set to true, always together with _errorMessage, so observers can read the message
     * when this fires.
     */
    private val _purchaseFailed = MutableLiveData<Boolean>()
    val purchaseFailed: LiveData<Boolean> = _purchaseFailed.toSingleEvent()

    // Notifies that the purchase is confirmed
    private val _purchaseConfirmed = MutableLiveData<Boolean>()
    /**
     * Written only by confirmPurchase, never by a request flow.
     */
    val purchaseConfirmed: LiveData<Boolean> = _purchaseConfirmed.toSingleEvent()


    /**
     * The request runs inside safeLaunch and its flow is collected to the end, so one call can
     * emit several Loading states before a single Success or Error.
     */
    fun setAsManualRingBackTone(purchaseInfo: PurchaseInfo) = safeLaunch {
        // Only a value of true stops the call; null or false lets it go on, so a repeat call while
        // an earlier request is marked loading starts no second request.
        if (isLoadingData.value == true) return@safeLaunch
        createManualCutUseCase.invoke(purchaseInfo).collect {
            // The flag is passed on as it comes, so a Loading emission carrying false reaches
            // showProgressBar with false rather than being skipped.
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)

            if (it is DataState.Success) {
                it.result
                _isTonePurchased.value = true
            }

            if (it is DataState.Error) {
                // Hides the progress bar that an earlier Loading state may have shown, before the
                // message and failure flag are published.
                hideProgressBar()
                _errorMessage.value = it.errorModel.getErrorMessage()
                _purchaseFailed.value = true
            }
        }
    }


    /**
     * Same flow as setAsManualRingBackTone with the group use case; its outcome goes to the same
     * shared streams, so an observer cannot tell which kind of request succeeded or failed.
     */
    fun setAsGroupRingBackTone(purchaseInfo: PurchaseInfo) = safeLaunch {
        if (isLoadingData.value == true) return@safeLaunch
        subscribeGroupCutUseCase.invoke(purchaseInfo).collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)

            if (it is DataState.Success) {
                it.result
                _isTonePurchased.value = true
            }

            if (it is DataState.Error) {
                hideProgressBar()
                _errorMessage.value = it.errorModel.getErrorMessage()
                _purchaseFailed.value = true
            }
        }
    }

    /**
     * Same flow as above with the track use case and the same shared loading guard.
     */
    fun setTrackAsRingBackTone(purchaseInfo: PurchaseInfo) = safeLaunch {
        if (isLoadingData.value == true) return@safeLaunch
        subscribeTrackUseCase.invoke(purchaseInfo).collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)

            if (it is DataState.Success) {
                it.result
                _isTonePurchased.value = true
            }

            if (it is DataState.Error) {
                hideProgressBar()
                _errorMessage.value = it.errorModel.getErrorMessage()
                _purchaseFailed.value = true
            }
        }
    }


    /**
     * Same flow as above with the normal cut use case.
     */
    fun setNormalCutAsRingBackTone(purchaseInfo: PurchaseInfo) = safeLaunch {
        if (isLoadingData.value == true) return@safeLaunch
        subscribeNormalCutUseCase.invoke(purchaseInfo).collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)

            if (it is DataState.Success) {
                it.result
                _isTonePurchased.value = true
            }

            if (it is DataState.Error) {
                hideProgressBar()
                _errorMessage.value = it.errorModel.getErrorMessage()
                _purchaseFailed.value = true
            }
        }
    }


    /**
     * Same flow as above with the shared cut use case.
     */
    fun setSharedCutAsRingBackTone(purchaseInfo: PurchaseInfo) = safeLaunch {
        if (isLoadingData.value == true) return@safeLaunch
        subscribeShareCutUseCase.invoke(purchaseInfo).collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)

            if (it is DataState.Success) {
                it.result
                _isTonePurchased.value = true
            }

            if (it is DataState.Error) {
                hideProgressBar()
                _errorMessage.value = it.errorModel.getErrorMessage()
                _purchaseFailed.value = true
            }
        }
    }


    /**
     * Same flow as above with the shared grouped cut use case.
     */
    fun setSharedGroupCutAsRingBackTone(purchaseInfo: PurchaseInfo) = safeLaunch {
        if (isLoadingData.value == true) return@safeLaunch
        subscribeShareGroupedCutUseCase.invoke(purchaseInfo).collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)

            if (it is DataState.Success) {
                it.result
                _isTonePurchased.value = true
            }

            if (it is DataState.Error) {
                hideProgressBar()
                _errorMessage.value = it.errorModel.getErrorMessage()
                _purchaseFailed.value = true
            }
        }
    }


    /**
     * Same flow as above with the song cut use case.
     */
    fun setSongCutAsRingBackTone(purchaseInfo: PurchaseInfo) = safeLaunch {
        if (isLoadingData.value == true) return@safeLaunch
        subscribeSongCutUseCase.invoke(purchaseInfo).collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)

            if (it is DataState.Success) {
                it.result
                _isTonePurchased.value = true
            }

            if (it is DataState.Error) {
                hideProgressBar()
                _errorMessage.value = it.errorModel.getErrorMessage()
                _purchaseFailed.value = true
            }
        }
    }

    /**
     * Touches neither the loading flag nor any use case, so it can be called while a request is in
     * progress.
     */
    fun confirmPurchase() {
        _purchaseConfirmed.value = true
    }

    /**
     * Left empty, so nothing runs when the screen starts until a set method or confirmPurchase is
     * called.
     */
    override fun start() {

    }

    /**
     * Left empty, so a retry repeats no failed request; the matching set method has to be called
     * again.
     */
    override fun tryAgainFunction() {

    }
}
