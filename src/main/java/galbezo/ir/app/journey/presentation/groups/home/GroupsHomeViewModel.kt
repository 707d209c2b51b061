/*
 * Loads the groups home screen as paged Home entries and fetches play links for cuts, publishing
 * both through LiveData. getHomeData replaces the accumulated list with the first page, and
 * loadMoreData appends later pages. Both store the page's next URL in fetchUrl, which loadMoreData
 * passes to its use case, so each call asks for the page after the last one received. Loading,
 * empty and error state go through fields and helpers of the base class.
 */
package galbezo.ir.app.journey.presentation.groups.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsHomeMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsHomeUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutPlayLinkUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class GroupsHomeViewModel @Inject constructor(
    private val getGroupsHomeUseCase: GetGroupsHomeUseCase,
    private val getCutPlayLinkUseCase: GetCutPlayLinkUseCase,
    private val getGroupsHomeMoreItemsUseCase: GetGroupsHomeMoreItemsUseCase
) : BaseViewModel() {

    /**
     * Holds every page received so far: the first page clears it, and later pages append to it.
     */
    private var completeList: MutableList<Home> = mutableListOf()
    private var _groupsHomeList = MutableLiveData<List<Home>>()
    /**
     * Observers get the whole accumulated list, not just the newest page.
     */
    var groupsHomeList: LiveData<List<Home>> = _groupsHomeList.toSingleEvent()

    private var _cutPlayLinkData = MutableLiveData<PlayLink>()
    val cutPlayLinkData: LiveData<PlayLink> = _cutPlayLinkData.toSingleEvent()

    override fun start() {

    }

    override fun tryAgainFunction() {
    }


    /**
     * Sets the loading flag before the request; both success and error clear it.
     */
    fun getHomeData() {
        isLoadingData.value = true
        getGroupsHomeUseCase.invoke(
            viewModelScope, null, object : UseCaseResponse<Pagination<Home>> {

                override fun onSuccess(result: Pagination<Home>?) {
                    // A missing result or missing next URL sets fetchUrl to null, leaving no URL
                    // for loadMoreData to request.
                    val nextUrl = result?.next
                    if (result != null && nextUrl != null) {
                        fetchUrl = nextUrl
                    } else {
                        fetchUrl = null
                    }
                    // A null results list keeps the old entries and posts nothing, though loading
                    // still ends.
                    result?.results?.let {
                        completeList.clear()
                        completeList.addAll(it)
                        _groupsHomeList.value = completeList
                    }

                    hideProgressBar()
                    isLoadingData.value = false

                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    // Only a failure on the first page marks the screen empty; a failed later page
                    // keeps what is already shown.
                    isEmptyData().set(true)
                    handleError(errorModel)
                }

            }
        )
    }


    fun loadMoreData() {

        // canLoadMore decides whether to request at all; unlike getHomeData, this method does not
        // set the loading flag itself.
        if (!canLoadMore()) return

        getGroupsHomeMoreItemsUseCase.invoke(
            viewModelScope,
            fetchUrl, object : UseCaseResponse<Pagination<Home>> {

                override fun onSuccess(result: Pagination<Home>?) {

                    val nextUrl = result?.next
                    if (result != null && nextUrl != null) {
                        fetchUrl = nextUrl
                    } else {
                        fetchUrl = null
                    }
                    // Pages append in arrival order, so a 10-entry first page followed by a
                    // 5-entry page gives 15 entries. The list is posted even when a page had no
                    // results.
                    result?.results?.let { completeList.addAll(it) }
                    _groupsHomeList.value = completeList

                    hideProgressBar()
                    isLoadingData.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }

            })
    }


    /**
     * A null result posts nothing, and errors are logged and passed to handleError, with no loading
     * state change.
     */
    fun getCutPlayLink(cutId: Int) {
        getCutPlayLinkUseCase.invoke(
            viewModelScope, cutId, object : UseCaseResponse<PlayLink> {
                override fun onSuccess(result: PlayLink?) {
                    Log.d(TAG, "onSuccess() called with: result = $result")
                    result?.let {
                        _cutPlayLinkData.value = result
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                    handleError(errorModel, false)
                }

            })
    }

}
