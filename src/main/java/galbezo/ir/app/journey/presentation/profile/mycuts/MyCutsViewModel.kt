/*
 * Loads the user's song cuts page by page and publishes the accumulated list to observers of
 * rbtData. loadUserCuts fetches the first page and replaces the list, while loadMoreItems appends
 * the next page. Each success callback stores the response's next link in fetchUrl, and the
 * following loadMoreItems call passes that value on.
 */
package galbezo.ir.app.journey.presentation.profile.mycuts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetUserTonesLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetUserTonesUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class MyCutsViewModel @Inject constructor(
    private val getUserTonesUseCase: GetUserTonesUseCase,
    private val getUserTonesLoadMoreUseCase: GetUserTonesLoadMoreUseCase
) : BaseViewModel() {
    companion object {
        val TAG: String = MyCutsViewModel::class.java.name
    }

    /**
     * Holds every cut loaded so far. The same list instance is republished after each page, so
     * observers get a reference that later pages keep mutating.
     */
    var completeListData: MutableList<SongCut> = mutableListOf()

    private val _rbtData: MutableLiveData<List<SongCut>> = MutableLiveData()
    var rbtData: LiveData<List<SongCut>> = _rbtData.toSingleEvent()

    override fun start() {
    }

    override fun tryAgainFunction() {

    }

    fun loadUserCuts() {
        showProgressBar()
        getUserTonesUseCase(viewModelScope, params = null, onResult = object :
            UseCaseResponse<Pagination<SongCut>> {
            override fun onSuccess(data: Pagination<SongCut>?) {
                hideProgressBar()
                // Null data or a missing next link sets fetchUrl to null, and that null is what
                // the next loadMoreItems call sends.
                this@MyCutsViewModel.fetchUrl = data?.next
                data?.results?.let {
                    // Cleared first so a reload replaces the first page instead of duplicating it.
                    // When results is null, the previous list is kept and still republished.
                    completeListData.clear()
                    completeListData.addAll(it)
                }
                _rbtData.value = completeListData
            }

            override fun onError(error: ErrorModel) {
                handleError(error)
            }
        })
    }

    fun loadMoreItems() {
        // Guard from the base class. When it returns false, no request is made and nothing is
        // published.
        if (!canLoadMore()) return
        getUserTonesLoadMoreUseCase(viewModelScope, fetchUrl, object :
            UseCaseResponse<Pagination<SongCut>> {
            override fun onSuccess(data: Pagination<SongCut>?) {
                hideProgressBar()
                isLoadingData.value = false
                this@MyCutsViewModel.fetchUrl = data?.next
                data?.results?.let {
                    // Appends without clearing, so a first page of 20 followed by a page of 10
                    // leaves 30 items in load order.
                    completeListData.addAll(it)
                }
                _rbtData.value = completeListData
            }

            override fun onError(error: ErrorModel) {
                // Resets the loading flag on failure too, so it does not stay true after a failed
                // page.
                isLoadingData.value = false
                handleError(error)
            }
        })

    }

}
