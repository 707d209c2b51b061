/*
 * Loads the user's liked albums through the use case on viewModelScope and publishes them to
 * likedAlbums, which the fragment observes. The progress indicator is shown before the call and
 * hidden when it succeeds. Failures are passed to handleError.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.usecase.archive.GetUserLikedAlbumsUseCase
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class LikedAlbumsViewModel @Inject constructor(
    private val getUserLikedAlbumsUseCase: GetUserLikedAlbumsUseCase
) : BaseViewModel() {

    private var _likedAlbums = MutableLiveData<List<Album>>()
    /**
     * Observers read the toSingleEvent wrapper, while only this class writes the private backing
     * value.
     */
    val likedAlbums: LiveData<List<Album>> = _likedAlbums.toSingleEvent()

    fun getUserLikedAlbums() {
        showProgressBar()
        getUserLikedAlbumsUseCase(
            viewModelScope,
            null,
            object : UseCaseResponse<List<Album>> {
                override fun onSuccess(result: List<Album>?) {
                    // A null result becomes an empty list, so the fragment shows its empty text
                    // rather than getting null.
                    _likedAlbums.value = result ?: listOf()
                    hideProgressBar()
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }


    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
