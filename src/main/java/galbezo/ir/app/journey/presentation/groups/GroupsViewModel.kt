/*
 * Loads a paged list of groups through use cases, keeps the pages together in one list and
 * publishes it, along with deletion results, config messages and an authorization flag.
 * getAllGroups replaces the list with the first page and stores the next-page link in the
 * inherited fetchUrl. loadMoreGroups reads that link to append the next page, so it depends on an
 * earlier successful load. Each use case reports back through a UseCaseResponse callback, which
 * updates the progress views and the LiveData fields.
 */
package galbezo.ir.app.journey.presentation.groups

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.exception.ErrorModel.ErrorStatus
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetAppConfigFromDatabase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import retrofit2.Response

class GroupsViewModel @Inject constructor(
    private val deleteGroupUseCase: DeleteGroupUseCase,
    private val getGroupsUseCase: GetGroupsUseCase,
    private val getGroupsMoreItemsUseCase: GetGroupsMoreItemsUseCase,
    private val getAppConfigFromDatabase: GetAppConfigFromDatabase
    ) : BaseViewModel() {


    /**
     * Holds every group loaded so far across pages, and this same list instance is posted to
     * _groupsData after each load.
     */
    private val completeListOfGroups = mutableListOf<Group>()

    private val _groupsData = MutableLiveData<List<Group>?>()
    var groupsData: LiveData<List<Group>?> = _groupsData.toSingleEvent()

    private val _isGroupRemovedData = MutableLiveData<Group?>()
    var isGroupRemovedData: LiveData<Group?> = _isGroupRemovedData.toSingleEvent()

    /**
     * The first string is the config's groupToneBoxEmpty and the second is groupToneBoxInProgress.
     */
    private val _statusMessages = MutableLiveData<Pair<String,String>>()
    var statusMessages: LiveData<Pair<String,String>> = _statusMessages.toSingleEvent()

    /**
     * Set to true on any successful first-page load and to false only on an UNAUTHORIZED error.
     */
    private val _isAuthorized = MutableLiveData<Boolean>()
    var isAuthorized: LiveData<Boolean> = _isAuthorized.toSingleEvent()

    override fun start() {

    }

    /**
     * The retry action shown on the no-connection view reloads the first page from scratch.
     */
    override fun tryAgainFunction() {
        getAllGroups()
    }

     fun getAllGroups() {
        hideNoInternetConnectionView()
        showProgressBar()

        // The null argument means the first page is requested, with no next-page link.
        getGroupsUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Pagination<Group>> {
            override fun onSuccess(result: Pagination<Group>?) {
                hideProgressBar()
                _isAuthorized.value = true
                // A null result or a null next link sets fetchUrl to null.
                fetchUrl = result?.next
                // If results is null, the previous contents stay and are posted again. For
                // example, if 20 groups were shown before, the same 20 are published.
                result?.results?.let {

                    // Clearing before adding makes a reload replace the list rather than append
                    // duplicate groups.
                    completeListOfGroups.clear()
                    completeListOfGroups.addAll(it)
                }
                _groupsData.value = completeListOfGroups

            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                // NO_CONNECTION shows the retry view, and UNAUTHORIZED only flips the flag without
                // calling handleError. Every other status goes to handleError.
                when (errorModel.errorStatus) {
                    ErrorStatus.NO_CONNECTION -> {
                        showInternetConnectionView()
                    }
                    ErrorStatus.UNAUTHORIZED -> {
                        _isAuthorized.value = false
                    }
                    else -> {
                        handleError(errorModel)
                    }
                }

            }


        })

    }

    fun getGroupStatusMessages() {
        getAppConfigFromDatabase.invoke(viewModelScope, null, object : UseCaseResponse<AppConfig> {
            override fun onSuccess(result: AppConfig?) {
                Log.d("ttt", "onSuccess() called with: result = ${result?.groupToneBoxEmpty}= ${result?.groupToneBoxInProgress}")
                val groupToneBoxEmpty = result?.groupToneBoxEmpty
                val groupToneBoxInProgress = result?.groupToneBoxInProgress
                // A message pair is posted only when both strings are present; otherwise nothing
                // is emitted.
                if (groupToneBoxEmpty != null && groupToneBoxInProgress != null)
                    _statusMessages.value = Pair(groupToneBoxEmpty, groupToneBoxInProgress)
            }

            override fun onError(errorModel: ErrorModel) {
                Log.e(TAG, "onError: $errorModel", )
            }

        })
    }

    fun loadMoreGroups() {
        hideNoInternetConnectionView()

        // The no-connection view is hidden before the guard, so it is cleared even when no request
        // is made.
        if (!canLoadMore()) return
        showLoadMoreProgressBar()


        getGroupsMoreItemsUseCase.invoke(viewModelScope, fetchUrl, object : UseCaseResponse<Pagination<Group>> {
            override fun onSuccess(result: Pagination<Group>?) {
                hideProgressBar()
                hideLoadMoreProgressBar()

                if (result != null) {
                    // fetchUrl advances even when results is null. With 20 groups shown and a page
                    // of 10, the list grows to 30 and fetchUrl points at the following page.
                    fetchUrl = result.next
                    if (result.results != null) {
                        completeListOfGroups.addAll(result.results!!)
                        _groupsData.value = completeListOfGroups
                    }
                }

            }

            override fun onError(errorModel: ErrorModel) {
                hideLoadMoreProgressBar()
                handleError(errorModel)
            }


        })

    }

    /**
     * The group is sent by its id. On success, the whole Group is emitted for the UI, and
     * completeListOfGroups is left unchanged.
     */
    fun removeGroup(group: Group) {
        showProgressBar()
        deleteGroupUseCase.invoke(viewModelScope, group.id, object : UseCaseResponse<Response<Unit>> {
            override fun onSuccess(result: Response<Unit>?) {
                _isGroupRemovedData.value = group
                hideProgressBar()
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }
}
