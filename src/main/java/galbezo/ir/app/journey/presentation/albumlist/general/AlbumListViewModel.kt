/*
 * Holds the album list for the album list screen and fetches it page by page through
 * GetAlbumListUseCase. loadAlbumList fetches the first page from a given URL and records the
 * title; each success stores the next page URL in fetchUrl, which loadMoreAlbumList then fetches.
 * Results from every page are appended to one list that is republished through albumListData.
 */
package galbezo.ir.app.journey.presentation.albumlist.general

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.MoreAlbum
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumListUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject

class AlbumListViewModel @Inject constructor(
    private val getAlbumListUseCase: GetAlbumListUseCase
) : BaseViewModel() {

    override fun start() {
    }

    var albumListData: MutableLiveData<List<Album>> = MutableLiveData()
    /**
     * Accumulates every page and is itself the value posted to albumListData; loadAlbumList does
     * not clear it, so calling it again appends. Example: a first page of 20 and a second of 20
     * leave 40 albums.
     */
    private var completeListOfAlbum = mutableListOf<Album>()

    var albumListTitle: MutableLiveData<String> = MutableLiveData()

    fun loadAlbumList(url: String) {
        showProgressBar()
        // isLoadingData and the progress bar are reset in both callbacks, so a failed request does
        // not leave the screen stuck loading.
        isLoadingData.value = true
        getAlbumListUseCase(
            viewModelScope,
            url,
            object : UseCaseResponse<MoreAlbum?> {
                override fun onSuccess(result: MoreAlbum?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        // Stored even when null, replacing the previous page's URL.
                        fetchUrl = it.pagination?.next
                        albumListTitle.value = it.title
                        it.pagination?.results?.let {
                            completeListOfAlbum?.apply {
                                addAll(it)
                                albumListData.value = this
                            }
                        }
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel, false)
                }
            }
        )
    }

    fun loadMoreAlbumList() {
        // When canLoadMore refuses, no request starts and the loading state is left unchanged.
        if (!canLoadMore()) {
            return
        }
        showProgressBar()
        isLoadingData.value = true
        getAlbumListUseCase(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<MoreAlbum?> {
                override fun onSuccess(result: MoreAlbum?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        fetchUrl = it.pagination?.next
                        it.pagination?.results?.let {
                            completeListOfAlbum?.apply{
                                addAll(it)
                                albumListData.value = this
                            }
                        }
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel, false)
                }
            }
        )
    }

    override fun tryAgainFunction() {
    }
}
