/*
 * Loads a singer's videos page by page and publishes the accumulated list to the view.
 * loadVideoList fetches the first page, replaces the stored list with it and records the next-page
 * URL in fetchUrl. loadMoreVideoList then uses that stored URL to append the following page and
 * advance fetchUrl again, so each call depends on the URL left by the previous successful load.
 */
package galbezo.ir.app.journey.presentation.singervideos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.video.GetArtistVideosUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetVideoMoreItemsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class SingerVideosViewModel @Inject constructor(
    private val getArtistVideosUseCase: GetArtistVideosUseCase,
    private val getVideoMoreItemsUseCase: GetVideoMoreItemsUseCase,
) : BaseViewModel() {

    /**
     * The same list instance is handed to _videoListData on every update, so observers receive
     * this mutable list rather than a copy.
     */
    var completeVideoListData: MutableList<Video> = ArrayList()
    private var _videoListData = MutableLiveData<List<Video>>()
    var videoListData: LiveData<List<Video>> = _videoListData.toSingleEvent()

    fun loadVideoList(singerId: Int) {
        showProgressBar()
        isLoadingData.value = true
        getArtistVideosUseCase.invoke(viewModelScope, singerId,
            object : UseCaseResponse<Pagination<Video>> {
                override fun onSuccess(result: Pagination<Video>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    fetchUrl = result?.next
                    // If results is null, the previous list is kept but still re-published, and a
                    // null result also sets fetchUrl to null.
                    result?.results?.let {
                        completeVideoListData.clear()
                        completeVideoListData.addAll(it)
                    }
                    _videoListData.value = completeVideoListData
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }

            })
    }

    fun loadMoreVideoList() {
        if (canLoadMore().not()) return

        // The request goes to the stored next-page URL rather than the singer id, so it continues
        // whichever listing loadVideoList started.
        getVideoMoreItemsUseCase.invoke(viewModelScope, fetchUrl,
            object : UseCaseResponse<Pagination<Video>> {
                override fun onSuccess(result: Pagination<Video>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    fetchUrl = result?.next
                    // Unlike the first page, a null results field here publishes nothing, while
                    // fetchUrl still advances to the reply's next value.
                    result?.results?.let {
                        completeVideoListData.addAll(it)
                        _videoListData.value = completeVideoListData
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }

    override fun start() {}

    override fun tryAgainFunction() {}
}
