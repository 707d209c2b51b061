/*
 * Holds the state of a product detail screen: it loads a product with its first page of queries,
 * appends further pages on request, and fetches a song download link, a cut play link, a track
 * detail and the stored user on demand. Flow-based use cases are collected inside safeLaunch and
 * drive the progress bar from their Loading states. Callback-based use cases run in viewModelScope
 * and report through UseCaseResponse. Each result goes into a private MutableLiveData that is
 * exposed through toSingleEvent. Paging shares completeListData with the inherited fetchUrl, which
 * only getProductDetail and loadMoreItems write.
 */
package galbezo.ir.app.journey.presentation.productdetail

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.ProductDetail
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.download.SongLinkDetail
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.GetProductDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetProductQueriesLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetCutPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class ProductDetailViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val getProductQueriesLoadMoreUseCase: GetProductQueriesLoadMoreUseCase,
    private val getSongDownloadLinkUseCase: GetSongDownloadLinkUseCase,
    private val getCutPlayLinkUseCase: GetCutPlayLinkUseCase,
    private val getTrackDetailUseCase: GetTrackDetailUseCase
) : BaseViewModel() {

    /**
     * Accumulates the queries of every loaded page. Loading a product clears it, loadMoreItems
     * appends to it, and the same list instance is posted after each change.
     */
    var completeListData: MutableList<Query> = mutableListOf()
    private val _queryList: MutableLiveData<List<Query>> = MutableLiveData()
    var queryList: LiveData<List<Query>> = _queryList.toSingleEvent()

    private val _cutPlayLinkData = MutableLiveData<PlayLink>()
    val cutPlayLinkData: LiveData<PlayLink> = _cutPlayLinkData.toSingleEvent()

    private val _trackDetail = MutableLiveData<Track>()
    val trackDetail: LiveData<Track> = _trackDetail.toSingleEvent()

    override fun start() {}

    override fun tryAgainFunction() {}

    private val _productDetail = MutableLiveData<ProductDetail>()
    val productDetail: LiveData<ProductDetail> = _productDetail.toSingleEvent()


    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user.toSingleEvent()

    val _songDownloadLink = MutableLiveData<SongLinkDetail>()
    val songDownloadLink: LiveData<SongLinkDetail> = _songDownloadLink.toSingleEvent()

    fun checkLoginState() {
        getUserFromDatabaseUseCase(viewModelScope, params = null, onResult = object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                // A null result is posted as is, whereas the cut and track callbacks drop null
                // results.
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    fun getProductDetail(
        productId: Int
    ) = safeLaunch {
        getProductDetailUseCase(productId).collect {
            if (it is DataState.Loading) {
                showProgressBar(show = it.isLoading)
            }
            if (it is DataState.Success) {
                _productDetail.value = it.result
                // Stores the next page URL for loadMoreItems. It becomes null when there is no
                // paginateQuery or no next page.
                fetchUrl = it.result.paginateQuery?.next
                // When the product has no query results, the list from any earlier product is
                // kept, yet it is still posted below.
                it.result.paginateQuery?.results?.let { queries ->
                    completeListData.apply {
                        clear()
                        addAll(queries)
                    }
                }
                _queryList.value = completeListData
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

    fun loadMoreItems() = safeLaunch {
        // Relies on the inherited canLoadMore check, so no request is made when it fails.
        if (!canLoadMore()) {
            return@safeLaunch
        }

        getProductQueriesLoadMoreUseCase(fetchUrl).collect {
            if (it is DataState.Loading) {
                showProgressBar(show = it.isLoading)
            }
            if (it is DataState.Success) {
                // Advances the cursor. Page 2's response carries page 3's URL, so the following
                // call asks for page 3.
                fetchUrl = it.result.next
                // Appends rather than replaces. With 20 items loaded and a page of 20 arriving,
                // the 40-item list is posted.
                it.result.results?.let { data -> completeListData.addAll(data) }
                _queryList.value = completeListData
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

    /** ----------------------- play and download song ------------- */
    fun getSongDownloadLink(song: Song) = safeLaunch {
        // Skips the request while the inherited isLoadingData is true, so a tap during another
        // load does nothing.
        if (isLoadingData.value == true) {
            return@safeLaunch
        }

        getSongDownloadLinkUseCase(song.songId).collect {

            if (it is DataState.Loading) {
                showProgressBar(show = it.isLoading)
            }
            if (it is DataState.Success) {
                // Combines the song's own fields with the fetched link. The avatar falls back to
                // featureAvatar when avatar is null, and the url and downloadId stay null if the
                // result is null.
                val mSong = SongLinkDetail(
                    songId = song.songId,
                    songName = song.subtitle,
                    singerName = song.singer?.name,
                    songAvatar = song.avatar ?: song.featureAvatar,
                    downloadUrl = it.result?.url,
                    downloadId = it.result?.downloadId,
                )
                _songDownloadLink.value = mSong
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

    /** ----------------------- play Cut ------------- */
    fun getCutPlayLink(cutId: Int) {
        // This use case reports no Loading state, so the bar is shown here by hand and hidden in
        // onSuccess.
        showProgressBar()
        getCutPlayLinkUseCase(viewModelScope, cutId, object : UseCaseResponse<PlayLink> {
            override fun onSuccess(result: PlayLink?) {
                hideProgressBar()
                // A null result still hides the bar but posts nothing.
                result?.let { _cutPlayLinkData.value = result }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    /** ----------------------- track detail ------------- */
    fun getTrackDetailUseCase(id: Int) {
        // No progress bar is shown for this request, and a null track is ignored.
        getTrackDetailUseCase(viewModelScope, id, object : UseCaseResponse<Track> {
            override fun onSuccess(result: Track?) {
                result?.let { _trackDetail.value = it }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }
}
