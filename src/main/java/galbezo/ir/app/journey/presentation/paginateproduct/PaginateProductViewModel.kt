/*
 * Loads a paged list of songs from a URL and exposes it to the screen, together with the stored
 * user and the active package. getProductSongList fetches the first page and replaces the
 * accumulated list. loadMoreItems follows the next-page URL kept in fetchUrl and appends to the
 * same list. On success, both methods post the whole list to songListData and set isLoadingData to
 * false; on failure, both pass the error to handleError. checkLoginState and getActivePackage are
 * separate lookups whose results go to user and activePackageData.
 */
package galbezo.ir.app.journey.presentation.paginateproduct

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.PaginateProduct
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetPaginateProductUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class PaginateProductViewModel @Inject constructor(
    private val getActivePackageUseCase: GetActivePackageUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getPaginateProductUseCase: GetPaginateProductUseCase
) : BaseViewModel() {

    /**
     * Holds every song loaded so far across pages. The same list instance is assigned to
     * songListData after each page, so observers always receive the full accumulated contents
     * rather than just the latest page.
     */
    private var completeSongListData = mutableListOf<Song>()

    private var _songListData = MutableLiveData<List<Song>>()
    var songListData = _songListData.toSingleEvent()

    private var _user = MutableLiveData<User>()
    val user = _user.toSingleEvent()

    private var _activePackageData = MutableLiveData<ActivePackage>()
    val activePackageData = _activePackageData.toSingleEvent()

    fun getProductSongList(url: String) {
        getPaginateProductUseCase.invoke(viewModelScope, url, object : UseCaseResponse<PaginateProduct> {
            override fun onSuccess(result: PaginateProduct?) {
                // Saves the next-page URL for loadMoreItems. It becomes null when the result, its
                // query or its next field is null.
                fetchUrl = result?.query?.next
                // First page replaces whatever was loaded before
                result?.query?.results?.let { songs ->
                    completeSongListData.clear()
                    // Each raw result is wrapped in a Song; for example, a first page of 20
                    // results leaves exactly 20 songs, whatever the earlier pages held.
                    completeSongListData.addAll(songs.map { Song(it) })
                }
                // Posted even when the response carried no results. Observers are still notified,
                // and the loading flag is still cleared.
                _songListData.value = completeSongListData
                isLoadingData.value = false
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                // A null result is posted as is, so observers must handle a missing user.
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                // A failed lookup is only logged; user keeps its previous value and observers are
                // not notified.
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }

        })
    }

    fun getActivePackage() {
        getActivePackageUseCase.invoke(viewModelScope, null, object : UseCaseResponse<ActivePackage> {
            override fun onSuccess(result: ActivePackage?) {
                _activePackageData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                // Only the NOT_DEFINED status posts null to observers. Every other error leaves
                // activePackageData unchanged.
                if (errorModel.errorStatus == ErrorModel.ErrorStatus.NOT_DEFINED)
                    _activePackageData.value = null
            }

        })
    }

    fun loadMoreItems() {
        // Skips the request entirely when canLoadMore returns false, so fetchUrl is neither read
        // nor replaced.
        if (!canLoadMore()) return

        getPaginateProductUseCase.invoke(viewModelScope, fetchUrl, object : UseCaseResponse<PaginateProduct> {
            override fun onSuccess(result: PaginateProduct?) {
                fetchUrl = result?.query?.next
                // Further pages are appended to the loaded list
                result?.query?.results?.let { songs ->
                    completeSongListData.addAll(songs.map { Song(it) })
                }
                _songListData.value = completeSongListData
                isLoadingData.value = false
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    /**
     * Nothing runs on start; loading begins only when the caller invokes the public methods.
     */
    override fun start() {

    }


    override fun tryAgainFunction() {

    }
}
