/*
 * Loads an artist's albums through GetAlbumsOfArtistSmartUseCase, adds each page to
 * completeListOfAlbum and publishes that list through albumListData. isLoadingData is set true
 * before the call and set false in both the success and error callbacks, which also hide the
 * progress bar. Errors are passed to handleError.
 */
package galbezo.ir.app.journey.presentation.albumlist.artist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumsOfArtistSmartUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel

import javax.inject.Inject

/**
 * This class contains the logic of AlbumListOfArtistFragment
 *
 * - AlbumListOfArtistFragment(AlbumListOfArtistViewModel)
 */
class AlbumListOfArtistViewModel @Inject constructor(private val getAlbumsOfArtistSmartUseCase: GetAlbumsOfArtistSmartUseCase) :
    BaseViewModel() {

    //data container
    private var completeListOfAlbum = mutableListOf<Album>()

    //states
    var albumListData = MutableLiveData<List<Album>>()

    /**
     * Shows the progress bar; it is hidden again only by one of the load callbacks.
     */
    override fun start() {
        showProgressBar()
    }

    //loads the albums of the artist from the given url
    fun loadAlbumListOfArtist(url: String) {
        isLoadingData.value = true
        getAlbumsOfArtistSmartUseCase(
            viewModelScope,
            url,
            object : UseCaseResponse<Pagination<Album>> {
                override fun onSuccess(responseModel: Pagination<Album>?) {
                    responseModel?.results?.let { resultOfApi ->
                        if (!completeListOfAlbum.containsAll(resultOfApi)) {
                            completeListOfAlbum.addAll(resultOfApi)
                        }

                        // The same accumulated list is posted each time, so observers receive
                        // every album loaded so far, not just the last page.
                        albumListData.value = completeListOfAlbum
                    }
                    // Runs even when the response or its results are null, so the loading state
                    // always ends.
                    hideProgressBar()
                    isLoadingData.value = false
                }

                override fun onError(apiError: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(apiError, false)
                }
            })
    }

    override fun tryAgainFunction() {
    }
}
