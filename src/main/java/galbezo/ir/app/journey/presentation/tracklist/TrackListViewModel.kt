/*
 * Loads paged track lists for a screen, from either the related-tracks source or the
 * complete-tracks source, and adds or removes a track's bookmark. The two loading paths share the
 * fetchUrl cursor and the completeListOfRelatedTrack buffer. A first-page call stores the given
 * URL, fetches it, replaces the buffer and saves the response's next URL in fetchUrl. The matching
 * getMore call then requests that saved URL and appends to the buffer, so a first-page call must
 * come before its getMore call. Every request turns the progress bar and isLoadingData on first
 * and off again in both callbacks.
 */
package galbezo.ir.app.journey.presentation.tracklist

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.HomeCompleteTrack
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.AddBookmarkNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.DeleteBookmarkNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.CompleteTracksUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.RelatedTracksUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel

import javax.inject.Inject

import retrofit2.Response

class TrackListViewModel @Inject constructor(
    private val getRelatedTracksUseCase : RelatedTracksUseCase,
    private val completeTracksUseCase : CompleteTracksUseCase,
    private val deleteBookmarkNormalUseCase: DeleteBookmarkNormalUseCase,
    private val addBookmarkNormalUseCase: AddBookmarkNormalUseCase
) : BaseViewModel() {

    /**
     * Holds the new favorite state after a request succeeds: false after a delete and true after
     * an add. It does not only signal that an update happened.
     */
    var isBookmarkUpdated = MutableLiveData<Boolean>()
    private val _relatedTracks = MutableLiveData<List<Track>>()
    /**
     * Every post assigns the same completeListOfRelatedTrack instance, so observers get that
     * mutable list itself rather than a snapshot.
     */
    val relatedTracks: LiveData<List<Track>>
        get() = _relatedTracks

    /**
     * Accumulates the pages of the current list. A successful first-page fetch replaces its
     * contents, and later pages are appended, so the posted list grows with each further page.
     */
    private val completeListOfRelatedTrack = mutableListOf<Track>()
    //don't delete this , this boolean used for handle displaying bookmark icons
    // without this boolean after click on a bookmark icon it displays favorite false
    var isBookmarkDisplayed = MutableLiveData<Boolean>()

    /**
     * With a null url, no request is sent and an empty list is posted instead.
     */
    fun getArtistRelatedTracks(url: String?) {
        fetchUrl = url
        fetchUrl?.let {
            showProgressBar()
            isLoadingData.value = true
            getRelatedTracksUseCase.invoke(viewModelScope,fetchUrl,object : UseCaseResponse<Pagination<Track>>{
                override fun onSuccess(result: Pagination<Track>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        // The next-page URL is saved before the results are handled, and
                        // getMoreRelatedTracks reads it from fetchUrl.
                        fetchUrl = result.next
                        // The buffer is cleared only on success, so a failed reload leaves the
                        // previous tracks in place.
                        completeListOfRelatedTrack.clear()
                        result.results?.let {
                            completeListOfRelatedTrack.addAll(it)
                        }
                        _relatedTracks.value = completeListOfRelatedTrack
                    }

                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel, false)
                }
            })

        } ?: run {
            // Only the posted value is emptied here; completeListOfRelatedTrack keeps its old
            // contents until the next successful load.
            _relatedTracks.value = arrayListOf()
        }
    }

    fun addOrRemoveBookmark(track: Track) {
            // The endpoint is built by plain string concatenation, so a track url ending in
            // "tracks/5/" gives "tracks/5/favorite/".
            val url =track.url + "favorite/"
            // The track's current favorite flag picks the action: true deletes the bookmark and
            // false adds it. The track object itself is not changed here.
            if (track.favorite) {
            deleteBookmarkNormalUseCase.invoke(viewModelScope,url,object : UseCaseResponse<Response<Unit>>{
                override fun onSuccess(result: Response<Unit>?) {
                    //after removing bookmark , we make callback and change value to false
                    isBookmarkUpdated.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                    //in case of error we set current track bookmark status to upper one
                    isBookmarkDisplayed.value = track.favorite
                }
            })
        }else{
            addBookmarkNormalUseCase.invoke(viewModelScope,url,object : UseCaseResponse<Any>{
                override fun onSuccess(result: Any?) {

                    //after adding bookmark , we make callback and change value to true
                    isBookmarkUpdated.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                    //in case of error we get back current track bookmark status
                    isBookmarkDisplayed.value = track.favorite
                }
            })
        }
    }

    /**
     * Continues from the fetchUrl left by getArtistRelatedTracks and never clears the buffer. For
     * example, two pages of 10 tracks each post a list of 20.
     */
    fun getMoreRelatedTracks() {
        // Without this check the request would run with whatever fetchUrl currently holds.
        if(!canLoadMore()) return
    showProgressBar()
        isLoadingData.value = true
        getRelatedTracksUseCase.invoke(viewModelScope,fetchUrl,object : UseCaseResponse<Pagination<Track>>{
            override fun onSuccess(result: Pagination<Track>?) {
                hideProgressBar()
                isLoadingData.value = false
                result?.let {
                    fetchUrl = result.next
                    result.results?.let {
                        completeListOfRelatedTrack.addAll(it)
                    }
                    _relatedTracks.value = completeListOfRelatedTrack
                }

            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                isLoadingData.value = false
                handleError(errorModel, false)
            }
        })

    }

    fun getCompleteTracks(url : String) {
        fetchUrl = url
        fetchUrl?.let {
            showProgressBar()
            isLoadingData.value = true
            completeTracksUseCase.invoke(viewModelScope,fetchUrl,object : UseCaseResponse<HomeCompleteTrack>{
                override fun onSuccess(result: HomeCompleteTrack?) {
                    // Logs the whole response object on every successful first-page load.
                    Log.d(TAG, "onSuccess() called with: result = " + result)
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        fetchUrl = result.pagination?.next
                        // Here the buffer is cleared only when the response has results, unlike
                        // the related-tracks path. A response without a pagination block or
                        // without results keeps the old list and posts nothing.
                        result.pagination?.results?.let {
                            completeListOfRelatedTrack.clear()
                            completeListOfRelatedTrack.addAll(it)
                            _relatedTracks.value = completeListOfRelatedTrack
                        }
                    }

                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel, false)
                }
            })

        } ?: run {
            _relatedTracks.value = arrayListOf()
        }
    }

    /**
     * Pages through the complete-tracks source using fetchUrl from getCompleteTracks, appending to
     * the same buffer.
     */
    fun getMoreCompleteTracks() {
        if(!canLoadMore()) return
        showProgressBar()
        isLoadingData.value = true
        completeTracksUseCase.invoke(viewModelScope,fetchUrl,object : UseCaseResponse<HomeCompleteTrack>{
            override fun onSuccess(result: HomeCompleteTrack?) {
                hideProgressBar()
                isLoadingData.value = false
                result?.let {
                    fetchUrl = result.pagination?.next
                    // Nothing is posted when the page has no results, though fetchUrl has already
                    // moved to the next URL.
                    result.pagination?.results?.let {
                        completeListOfRelatedTrack.addAll(it)
                        _relatedTracks.value = completeListOfRelatedTrack
                    }
                }

            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                isLoadingData.value = false
                handleError(errorModel, false)
            }
        })

    }

    /**
     * Does nothing; loading starts only through the explicit fetch methods.
     */
    override fun start() {
    }

    /**
     * Empty, so a retry triggered through this hook sends no request.
     */
    override fun tryAgainFunction() {}
}
