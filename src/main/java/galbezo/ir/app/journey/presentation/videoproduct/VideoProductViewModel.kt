/*
 * Loads a paginated list of Query items for a video screen and exposes it, along with the stored
 * user, through LiveData. getProductSongList fetches a page from a given URL and replaces the
 * accumulated list. loadMoreItems then fetches from fetchUrl, which holds the `next` value from
 * the previous response, and appends to that list. Both paths share completeVideoListData and
 * fetchUrl, so the first load has to run before paging can follow on from it. Each completion
 * clears isLoadingData, then either hides the progress bar or passes the error to handleError.
 */
package galbezo.ir.app.journey.presentation.videoproduct

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.PaginateProduct
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.GetPaginateProductUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class VideoProductViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getPaginateProductUseCase: GetPaginateProductUseCase
) : BaseViewModel() {
    /**
     * Accumulates every page loaded since the last getProductSongList call, and is the list
     * published to videoListData after each success.
     */
    private var completeVideoListData = mutableListOf<Query>()
    private var _videoListData = MutableLiveData<List<Query>>()
    var videoListData: LiveData<List<Query>> = _videoListData.toSingleEvent()

    private var _user = MutableLiveData<User>()
    val user: LiveData<User> = _user.toSingleEvent()


    override fun start() {
    }

    override fun tryAgainFunction() {

    }

    fun getProductSongList(url: String) {
        getPaginateProductUseCase.invoke(
            viewModelScope,
            url,
            object : UseCaseResponse<PaginateProduct> {
                override fun onSuccess(result: PaginateProduct?) {
                    // Stored for loadMoreItems; a response without a next value sets it to null.
                    fetchUrl = result?.query?.next
                    // Only non-null results replace the list, so a response without results
                    // republishes the previous items unchanged.
                    result?.query?.results?.let {
                        completeVideoListData.clear()
                        completeVideoListData.addAll(it)
                    }
                    _videoListData.value = completeVideoListData
                    isLoadingData.value = false
                    hideProgressBar()
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }

            },
        )
    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope,
            params = null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    // A null result is posted to observers as it is.
                    _user.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                }
            })
    }

    fun loadMoreItems() {
        // canLoadMore comes from BaseViewModel; when it returns false, no request is made and the
        // list is left as it is.
        if (!canLoadMore())
            return

        getPaginateProductUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<PaginateProduct> {
                override fun onSuccess(result: PaginateProduct?) {
                    fetchUrl = result?.query?.next
                    result?.query?.results?.let {
                        // Appends without clearing, so two pages of 10 results give a 20-item
                        // list.
                        completeVideoListData.addAll(it)
                    }
                    _videoListData.value = completeVideoListData
                    isLoadingData.value = false
                    hideProgressBar()
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }

            },
        )
    }
}
