/*
 * Loads the UGC home sections and the user's paginated UGC list and publishes them through
 * LiveData. start runs both loads. getUserUGCData restarts the list from the first page, and
 * loadMoreItems appends the page named by fetchUrl, which each successful list response overwrites
 * with its next value. Both paths share completeList, listGeneration and fetchUrl, so a reload
 * clears the list and bumps the generation before any later page is accepted. Deletion and
 * share-link requests report back only through their own LiveData and handleError.
 */
package galbezo.ir.app.journey.presentation.ugc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.DeleteUGCUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetUGCListUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetUGCLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetSmartToneShareLinkUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.GetUgcHomeUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.Job
import retrofit2.Response
import javax.inject.Inject

class UGCViewModel @Inject constructor(
    private val getUGCListUseCase: GetUGCListUseCase,
    private val getUGCLoadMoreUseCase: GetUGCLoadMoreUseCase,
    private val deleteUGCUseCase: DeleteUGCUseCase,
    private val getUgcHomeUseCase: GetUgcHomeUseCase,
    private val getSmartToneShareLinkUseCase: GetSmartToneShareLinkUseCase
) : BaseViewModel() {

    /**
     * Holds every page received since the last reload. Both list callbacks append to it and then
     * publish the whole list again.
     */
    private var completeList = mutableListOf<UGC>()

    // Bumped on every reload so pages requested for an earlier list are dropped
    private var listGeneration = 0

    private val _ugcListData = MutableLiveData<List<UGC>>()
    var ugcListData: LiveData<List<UGC>> = _ugcListData

    private val _isUGCDeleted = MutableLiveData<Boolean>()
    var isUGCDeleted: LiveData<Boolean> = _isUGCDeleted

    // UGC home data
    private val _ugcHomeData = MutableLiveData<List<Home>>()
    val ugcHomeData = _ugcHomeData.toSingleEvent()

    /**
     * Set to true by any successful first-page load and to false only when that load fails with
     * UNAUTHORIZED. Other errors leave it unchanged.
     */
    var isAuthorized: MutableLiveData<Boolean> = MutableLiveData()

    private val _shareLink = MutableLiveData<String>()
    val shareLink = _shareLink.toSingleEvent()

    override fun start() {
        getUgcHome()
        getUserUGCData()
    }

    override fun tryAgainFunction() {
    }

    private fun getUgcHome() {
        getUgcHomeUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<Pagination<Home>> {
                override fun onSuccess(result: Pagination<Home>?) {
                    // A null result or a null results list leaves the previously published home
                    // data in place.
                    result?.results?.let { _ugcHomeData.value = it }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    fun getSongCutShareLink(cutId: Int): Job = safeLaunch {
        getSmartToneShareLinkUseCase.invoke(cutId).collect { dataState ->
            if (dataState is DataState.Loading) {
                // The Loading state carries its own flag, so this one branch both shows and hides
                // the progress bar.
                showProgressBar(dataState.isLoading)
            }

            // Only a non-null link is published
            if (dataState is DataState.Success) {
                dataState.result.link?.let { _shareLink.value = it }
            }

            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    // Reloads the user's UGC list from the first page
    fun getUserUGCData() {
        showProgressBar()

        // The list is cleared before the request goes out, so items from the old list can never be
        // merged with the first page of the new one.
        completeList.clear()
        listGeneration++

        getUGCListUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<Pagination<UGC>> {
                override fun onSuccess(result: Pagination<UGC>?) {
                    hideProgressBar()
                    isAuthorized.value = true
                    isLoadingData.value = false

                    // Kept for loadMoreItems, which passes it to the load-more use case as the
                    // address of the following page.
                    fetchUrl = result?.next

                    result?.results?.let { completeList.addAll(it) }

                    _ugcListData.value = completeList
                }

                override fun onError(errorModel: ErrorModel) {
                    // Only an UNAUTHORIZED status changes isAuthorized. Every error, including
                    // that one, still goes to handleError.
                    if (errorModel.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
                        isAuthorized.value = false
                    }
                    handleError(errorModel)
                }
            }
        )
    }

    fun deleteUGC(id: Int) {
        deleteUGCUseCase.invoke(
            viewModelScope,
            id,
            object : UseCaseResponse<Response<Unit>> {
                override fun onSuccess(result: Response<Unit>?) {
                    _isUGCDeleted.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                }
            }
        )
    }

    // Fetches the next page, if any, and appends it to completeList
    fun loadMoreItems() {
        if (!canLoadMore())
            return

        // Captured so the callback can tell whether a reload happened in the meantime. If this
        // request starts at generation 3 and getUserUGCData runs before it returns, listGeneration
        // becomes 4 and the page is ignored.
        val generation = listGeneration

        getUGCLoadMoreUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<UGC>> {
                override fun onSuccess(result: Pagination<UGC>?) {
                    // Returning here also skips the fetchUrl update, so the reload's own next link
                    // stays in effect.
                    if (generation != listGeneration) return

                    // Overwritten with each page's next value, so successive calls move forward
                    // one page at a time.
                    fetchUrl = result?.next

                    result?.results?.let { completeList.addAll(it) }

                    _ugcListData.value = completeList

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
