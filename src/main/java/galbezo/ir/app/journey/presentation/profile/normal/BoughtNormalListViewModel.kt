/*
 * Loads the user's bought normal items into LiveData and runs delete and activate-or-cancel
 * actions on a single item. Each action invokes a use case on viewModelScope with a
 * UseCaseResponse callback. start sets the loading flag, checks the login state, then fetches the
 * list after a pause. Results are published as LiveData flags that the screen observes. Failures
 * go to handleError, except in the login check, which only logs them.
 */
package galbezo.ir.app.journey.presentation.profile.normal

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BoughtNormal
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.DeleteBoughtNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetBoughtNormalListUseCase
import galbezo.ir.app.journey.domain.usecase.normal.SetActiveOrCancelBoughtNormalUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BoughtNormalListViewModel(
        getBoughtNormalListUseCase: GetBoughtNormalListUseCase,
        deleteBoughtNormalUseCase: DeleteBoughtNormalUseCase,
        setActiveOrCancelBoughtNormalUseCase: SetActiveOrCancelBoughtNormalUseCase,
        getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase) : BaseViewModel() {

    private val getBoughtNormalListUseCase: GetBoughtNormalListUseCase = getBoughtNormalListUseCase
    private val deleteBoughtNormalUseCase: DeleteBoughtNormalUseCase = deleteBoughtNormalUseCase
    private val setActiveOrCancelBoughtNormalUseCase: SetActiveOrCancelBoughtNormalUseCase = setActiveOrCancelBoughtNormalUseCase
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase = getUserFromDatabaseUseCase

    /**
     * Replaced as a whole on each successful fetch with a non-null result; a null result leaves
     * the previous list in place.
     */
    var boughtNormalListData: MutableLiveData<List<BoughtNormal>> = MutableLiveData()

    private var _isBoughtNormalDeleted: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only ever set to true, so each successful delete posts true again rather than toggling.
     */
    var isBoughtNormalDeleted: LiveData<Boolean> = _isBoughtNormalDeleted

    private var _isBoughtNormalActivated: MutableLiveData<Boolean> = MutableLiveData()
    var isBoughtNormalActivated: LiveData<Boolean> = _isBoughtNormalActivated

    private var _isBoughtNormalCancelled: MutableLiveData<Boolean> = MutableLiveData()
    var isBoughtNormalCancelled: LiveData<Boolean> = _isBoughtNormalCancelled

    private var _isAuthorized: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds null when the stored user is null, and keeps its last value when the lookup fails.
     */
    var isAuthorized: LiveData<Boolean> = _isAuthorized.toSingleEvent()

    override fun start() {
        isLoadingData.value = true
        viewModelScope.launch {
            // getData runs after the pause whatever the login check reports, since nothing here
            // reads isAuthorized.
            checkLoginState()
            // short pause after starting the login check before loading the list
            delay(100)
            getData()
        }
    }

    fun getData() {
        showProgressBar()
        // The list use case takes no parameter here, so null is passed.
        getBoughtNormalListUseCase.invoke(viewModelScope, null, object :
                UseCaseResponse<List<BoughtNormal>> {
            override fun onSuccess(result: List<BoughtNormal>?) {
                hideProgressBar()
                isLoadingData.value = false
                // On a null result the empty view and the list are left as they were, though the
                // loading flag and the progress bar are still cleared.
                result?.let {
                    showEmptyView(it.isEmpty())
                    boughtNormalListData.value = it
                }
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    override fun tryAgainFunction() {

    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object :
                UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                _isAuthorized.value = result?.isUserAuthorized()
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = ${errorModel}")
            }
        })
    }

    fun deleteBoughtNormal(boughtNormal: BoughtNormal) {
        // Only the item's id is sent, and the success result is ignored apart from raising the
        // deleted flag.
        deleteBoughtNormalUseCase.invoke(viewModelScope, boughtNormal.id, object :
                UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                _isBoughtNormalDeleted.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }

    /**
     * One use case call serves both directions and receives only item.id, while checked just picks
     * which flag is raised; for example, a switch turned off sets isBoughtNormalCancelled to true.
     */
    fun activeOrCancelBoughtNormal(checked: Boolean, item: BoughtNormal) {
        setActiveOrCancelBoughtNormalUseCase.invoke(viewModelScope, item.id, object :
                UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                if (checked) {
                    _isBoughtNormalActivated.value = true
                } else {
                    _isBoughtNormalCancelled.value = true
                }
            }

            override fun onError(errorModel: ErrorModel) {
                // Neither flag is set on failure, so observers of isBoughtNormalActivated and
                // isBoughtNormalCancelled receive nothing.
                handleError(errorModel, false)
            }
        })
    }


}
