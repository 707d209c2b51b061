/*
 * Loads a song's cuts page by page and exposes them to observers, and also fetches the active
 * package and subscribes to a URL. getSongCutListByAlbumId replaces the accumulated list with the
 * first page and stores the next-page URL in the inherited fetchUrl. loadMoreItems reads that
 * fetchUrl to append further pages, so it depends on the first load having run. Both publish the
 * whole completeCutListData through _cutListData after each page, while loading flags and error
 * handling go through members inherited from BaseViewModel.
 */
package galbezo.ir.app.journey.presentation.video.cutlist

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutListMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutsOfSongSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeUrlUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class VideoCutListViewModel @Inject constructor(
    private val getActivePackageUseCase: GetActivePackageUseCase,
    private val subscribeUrlUseCase: SubscribeUrlUseCase,
    private val getCutsOfSongSmartUseCase: GetCutsOfSongSmartUseCase,
    private val getCutListMoreItemsUseCase: GetCutListMoreItemsUseCase,
) : BaseViewModel() {

    companion object {
        val TAG: String = VideoCutListViewModel::class.java.name
    }

    /**
     * Accumulates every page loaded so far, and this same list instance is what gets posted each
     * time, so a reference held by an observer sees later appends too.
     */
    var completeCutListData: MutableList<SongCut> = mutableListOf()
    private var _cutListData: MutableLiveData<List<SongCut>> = MutableLiveData()
    var cutListData: LiveData<List<SongCut>> = _cutListData.toSingleEvent()

    private var _isSubscribedData: MutableLiveData<Boolean> = MutableLiveData()
    var isSubscribedData: LiveData<Boolean> = _isSubscribedData.toSingleEvent()

    var isProgressBarVisible = ObservableField<Boolean>()

    private var _activePackageData = MutableLiveData<ActivePackage?>()
    val activePackageData = _activePackageData.toSingleEvent()

    override fun start() {
        showProgressBar()
    }

    fun getActivePackage() {
        getActivePackageUseCase.invoke(viewModelScope, null,
            object : UseCaseResponse<ActivePackage> {
                override fun onSuccess(result: ActivePackage?) {
                    // A successful call with a null result posts null, the same value an undefined
                    // error posts.
                    _activePackageData.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    // Only NOT_DEFINED errors post a value; any other error status leaves
                    // activePackageData unchanged and is not passed to handleError.
                    if (errorModel.errorStatus == ErrorModel.ErrorStatus.NOT_DEFINED) {
                        _activePackageData.value = null
                    }
                }
            })
    }

    fun setCutAsRingBackTone(subscribeUrl: String) {
        subscribeUrlUseCase.invoke(
            viewModelScope,
            subscribeUrl,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    // Only true is ever posted here; a failed subscription goes to handleError
                    // instead of posting false.
                    _isSubscribedData.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }

    fun getSongCutListByAlbumId(songId: Int) {
        getCutsOfSongSmartUseCase.invoke(viewModelScope, songId,
            object : UseCaseResponse<Pagination<SongCut>> {
                override fun onSuccess(result: Pagination<SongCut>?) {
                    hideProgressBar()
                    isProgressBarVisible.set(false)
                    isLoadingData.value = false

                    // Set before the items are merged; a null result stores null, which is the URL
                    // loadMoreItems later sends.
                    fetchUrl = result?.next

                    // The old items are cleared only when results is non-null, so a null page
                    // keeps the previous list and republishes it unchanged.
                    result?.results?.let {
                        completeCutListData.clear()
                        completeCutListData.addAll(it)
                    }

                    _cutListData.value = completeCutListData
                }

                override fun onError(errorModel: ErrorModel) {
                    isProgressBarVisible.set(false)
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            }
        )
    }

    fun loadMoreItems() {
        // Returns before showing progress or sending a request when the inherited check refuses.
        if (!canLoadMore()) return

        showProgressBar()

        getCutListMoreItemsUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<SongCut>> {
                override fun onSuccess(result: Pagination<SongCut>?) {
                    // Replaced on every page, so the URL always points past the last page
                    // appended.
                    fetchUrl = result?.next

                    result?.results?.let {
                        // Pages are appended in arrival order, for example a first load of 10 cuts
                        // followed by a page of 10 publishes 20.
                        completeCutListData.addAll(it)
                    }

                    _cutListData.value = completeCutListData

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

    override fun tryAgainFunction() {

    }

}
