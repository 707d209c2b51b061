/*
 * Loads the user's cuts page by page and publishes the accumulated list through `rbtData`.
 * loadUserCuts fetches the first page and replaces `completeListData`. loadMoreItems appends the
 * next page, using the `next` link that the previous response left in `fetchUrl`, and does nothing
 * when canLoadMore() returns false. Errors from either request go to handleError.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts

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
    private val getUserTonesLoadMoreUseCase: GetUserTonesLoadMoreUseCase,
) : BaseViewModel() {

    var completeListData: MutableList<SongCut> = mutableListOf()

    private val _rbtData = MutableLiveData<List<SongCut>>()
    var rbtData: LiveData<List<SongCut>> = _rbtData.toSingleEvent()

    override fun start() {}

    override fun tryAgainFunction() {}


    fun loadUserCuts() {
        showProgressBar()
        getUserTonesUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Pagination<SongCut>> {
            override fun onSuccess(result: Pagination<SongCut>?) {
                hideProgressBar()

                // `fetchUrl` becomes null when the response is null or has no next link.
                fetchUrl = result?.next

                // If the response carries no results, the old list is kept but still published
                // again.
                result?.results?.let {
                    completeListData.clear()
                    completeListData.addAll(it)
                }

                // The same mutable list instance is published every time. Example: a 10-item first
                // page followed by a 10-item second page leaves one object holding 20 items.
                _rbtData.value = completeListData
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }


    fun loadMoreItems() {
        if (!canLoadMore()) return

        // The stored next-page link is passed as the request argument, where the first-page call
        // passes null.
        getUserTonesLoadMoreUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<SongCut>> {
                override fun onSuccess(result: Pagination<SongCut>?) {
                    hideProgressBar()

                    fetchUrl = result?.next

                    result?.results?.let {
                        // New items are added after the existing ones without any duplicate check.
                        completeListData.addAll(it)
                    }

                    _rbtData.value = completeListData
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }


    companion object {
        val TAG = MyCutsViewModel::class.java.name
    }
}
