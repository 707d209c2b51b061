/*
 * Backs a screen listing bought items: it checks the stored user's authorization, loads the first
 * page of purchases for a purchase type, and fetches further pages on demand. The first page's
 * next link is kept in the inherited fetchUrl. loadMoreItems reads that link and replaces it with
 * each later page's next link, so getBoughtSmartList must run before loadMoreItems. Results go out
 * through smartRBTsData and authorization through isAuthorized. Loading, progress and error state
 * use members inherited from BaseViewModel.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.single

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartListUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

class SingleRBTListViewModel @Inject constructor(
    private val getBoughtSmartListUseCase: GetBoughtSmartListUseCase,
    private val getBoughtSmartMoreItemsUseCase: GetBoughtSmartMoreItemsUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase

) : BaseViewModel() {

    companion object {
        val TAG: String = SingleRBTListViewModel::class.java.name
    }

    private var _smartRBTsData = MutableLiveData<List<BoughtSmart>>()
    /**
     * Read-only view of _smartRBTsData for observers; each successful page replaces its value with
     * that page's results.
     */
    var smartRBTsData: LiveData<List<BoughtSmart>> = _smartRBTsData

    private var _isAuthorized = MutableLiveData<Boolean>()
    /**
     * Observers get the authorization flag through toSingleEvent() rather than from the backing
     * field directly.
     */
    var isAuthorized: LiveData<Boolean> = _isAuthorized.toSingleEvent()

    /**
     * Marks data as loading before the login check; in this class the flag is cleared only by the
     * purchase-list callbacks, not by checkLoginState.
     */
    override fun start() {
        isLoadingData.value = true
        viewModelScope.launch {
            checkLoginState()
        }
    }

    override fun tryAgainFunction() {
        //empty
    }


    fun checkLoginState() {

        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User> {

                override fun onSuccess(result: User?) {
                    // A null user leaves the value null rather than false, so observers must
                    // handle a missing flag.
                    _isAuthorized.value = result?.isUserAuthorized()
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(BaseViewModel.TAG, "onError() called with: errorModel = $errorModel")
                }

            }
        )
    }

    fun getBoughtSmartList(purchaseType: Int) {
        showProgressBar()
        getBoughtSmartListUseCase.invoke(
            viewModelScope,
            purchaseType,
            object : UseCaseResponse<Pagination<BoughtSmart>> {
                override fun onSuccess(result: Pagination<BoughtSmart>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    // A missing next link leaves fetchUrl null; when result itself is null the
                    // list keeps its previous value.
                    fetchUrl = result?.next
                    result?.results?.let { _smartRBTsData.value = it }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                    isLoadingData.value = false
                }


            })
    }

    fun loadMoreItems() {
        // Returns without requesting anything when the inherited canLoadMore() check fails.
        if (!canLoadMore()) return
        showProgressBar()
        getBoughtSmartMoreItemsUseCase.invoke(viewModelScope, fetchUrl,
            object : UseCaseResponse<Pagination<BoughtSmart>> {
                override fun onSuccess(result: Pagination<BoughtSmart>?) {
                    // Advances the cursor so the next call requests the following page.
                    fetchUrl = result?.next
                    result?.results?.let { _smartRBTsData.value = it }
                    hideProgressBar()
                    isLoadingData.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }

            }
        )
    }
}
