/*
 * Loads an artist's tracks page by page through RelatedTracksUseCase and exposes the accumulated
 * list as relatedTracks. getArtistTracks starts from a given url. Each successful page saves the
 * response's next url in fetchUrl, appends its results to completeListOfRelatedTrack and
 * republishes that list. getMoreTracks continues from fetchUrl when canLoadMore allows. Both calls
 * set the progress bar and isLoadingData around the request and pass failures to handleError.
 */
package galbezo.ir.app.journey.presentation.artist.normal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.NormalArtist
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.track.RelatedTracksUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject

class NormalArtistViewModel @Inject constructor(
    private val getRelatedTracksUseCase: RelatedTracksUseCase,
) : BaseViewModel() {

    /**
     * Header data built by setArtistData; only name and featureAvatar are filled.
     */
    val artistData = MutableLiveData<NormalArtist>()

    private val _relatedTracks: MutableLiveData<List<Track>> = MutableLiveData()
    val relatedTracks: LiveData<List<Track>>
        get() = _relatedTracks

    /**
     * Grows with every page and is never cleared here, so each successful response adds to the
     * tracks already held.
     */
    private val completeListOfRelatedTrack = arrayListOf<Track>()

    override fun start() {
        showProgressBar()
    }

    override fun tryAgainFunction() {

    }

    fun setArtistData(smartArtist: SmartArtist) {
        artistData.value = NormalArtist(
            smartArtist.name,
            null,
            smartArtist.featureAvatar,
            null
        )
    }

    fun getArtistTracks(url: String) {
        showProgressBar()
        fetchUrl = url
        if (fetchUrl != null) {
            showProgressBar()
            isLoadingData.value = true
            getRelatedTracksUseCase.invoke(
                viewModelScope,
                fetchUrl,
                object : UseCaseResponse<Pagination<Track>> {
                    override fun onSuccess(result: Pagination<Track>?) {
                        hideProgressBar()
                        isLoadingData.value = false
                        result?.let {
                            // Here next becomes the url getMoreTracks requests. For example, page
                            // 1 yields page 2's url, and the last page's next replaces it with
                            // whatever it holds.
                            fetchUrl = it.next
                            it.results?.let { tracks ->
                                completeListOfRelatedTrack.addAll(tracks)
                            }
                            // setValue notifies observers even though the same list instance is
                            // passed each time, so the adapter sees every appended page.
                            _relatedTracks.value = completeListOfRelatedTrack
                        }
                    }

                    override fun onError(errorModel: ErrorModel) {
                        hideProgressBar()
                        isLoadingData.value = false
                        handleError(errorModel, false)
                    }
                }
            )
        } else _relatedTracks.value = ArrayList()
    }

    fun getMoreTracks() {
        // When canLoadMore returns false, no request is made and neither the progress bar nor
        // isLoadingData changes.
        if (!canLoadMore()) return
        showProgressBar()
        isLoadingData.value = true
        getRelatedTracksUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<Track>> {
                override fun onSuccess(result: Pagination<Track>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        fetchUrl = it.next
                        it.results?.let { tracks ->
                            completeListOfRelatedTrack.addAll(tracks)
                        }
                        _relatedTracks.value = completeListOfRelatedTrack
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
}
