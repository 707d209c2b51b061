/*
 * Backs the profile bookmark screens, which show two separate lists (normal and smart bookmarks)
 * that are loaded through use cases and published as LiveData with the newest item first. A screen
 * starts a load with startNormalBookmark or startSmartBookmark. Each one shows the progress state,
 * asks the stored-user use case for the login state, pauses briefly and then requests its list.
 * Deletes and the smart play-link request report back through their own LiveData fields. Failures
 * go to the base class's handleError, and every use case is given viewModelScope.
 */
package galbezo.ir.app.journey.presentation.profile.bookmark

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BookmarkNormal
import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.DeleteBookmarkNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetNormalBookmarksUseCase
import galbezo.ir.app.journey.domain.usecase.smart.DeleteBookmarkSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartBookmarksUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response

class BookmarkViewModel(private val getNormalBookmarksUseCase: GetNormalBookmarksUseCase, private val getSmartBookmarkUseCase: GetSmartBookmarksUseCase, private val deleteBookmarkNormalUseCase: DeleteBookmarkNormalUseCase, private val deleteBookmarkSmartUseCase: DeleteBookmarkSmartUseCase, private val getSmartPlayLinkUseCase: GetSmartPlayLinkUseCase, private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase) : BaseViewModel() {
    /**
     * Holds the list in the reverse of the order the use case returned it, and becomes null when
     * the use case succeeds with null.
     */
    var bookmarkNormalListData = MutableLiveData<List<BookmarkNormal>>()
    var bookmarkSmartListData = MutableLiveData<List<BookmarkSmart>>()
    /**
     * Only ever set to true after a successful delete and never reset to false in this class, so
     * each later delete posts true again.
     */
    var isBookmarkNormalRemoved = MutableLiveData<Boolean>()
    var isBookmarkSmartRemoved = MutableLiveData<Boolean>()

    var playLinkData = MutableLiveData<PlayLink>()
    override fun start() {

    }

    fun startNormalBookmark() {
        showProgressBar()
        isLoadingData.value = true
        viewModelScope.launch {
            checkLoginState()
            // checkLoginState is not a suspending call, so this fixed 200 ms pause is the only
            // spacing between the login query and the list request; it does not wait for the login
            // result.
            delay(200)
            loadNormalBookmarks()
        }
    }

    fun startSmartBookmark() {
        showProgressBar()
        isLoadingData.value = true
        viewModelScope.launch {
            checkLoginState()
            delay(200)
            loadSmartBookmarks()
        }
    }

    private var _isAuthorized = MutableLiveData<Boolean>()
    /**
     * Observers read the login state only through this single-event wrapper of the private field.
     */
    var isAuthorized: LiveData<Boolean> = _isAuthorized.toSingleEvent()
    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                // A null user leaves the value null rather than false.
                _isAuthorized.value = result?.isUserAuthorized()
            }

            override fun onError(errorModel: ErrorModel) {
                // Errors are only logged, so isAuthorized keeps whatever value it had before.
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }

        })
    }

    /**
     * Only toggles isLoadingData, not the progress bar; the link, which may be null, lands in
     * playLinkData.
     */
    fun getPlayLink(id: Int) {
        isLoadingData.value = true
        getSmartPlayLinkUseCase.invoke(viewModelScope, id, object : UseCaseResponse<PlayLink> {
            override fun onSuccess(result: PlayLink?) {
                isLoadingData.value = false
                playLinkData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }

        })
    }

    private fun loadSmartBookmarks() {
        getSmartBookmarkUseCase.invoke(
                viewModelScope,
                null,
                object :
                        UseCaseResponse<Any> {
                    override fun onSuccess(result: Any?) {
                        // The use case is typed as Any, so the result is cast to a nullable list;
                        // later lines then treat it as a list.
                        result as List<BookmarkSmart>?
                        hideProgressBar()
                        isLoadingData.value = false
                        // The empty view shows for both null and empty results: 0 items gives true
                        // and 3 items give false.
                        showEmptyView(result == null || result.isEmpty())
                        // reversed() builds a new list with the last item first, so [a, b, c]
                        // becomes [c, b, a].
                        bookmarkSmartListData.value =
                                result?.reversed()
                    }

                    override fun onError(errorModel: ErrorModel) {
                        isLoadingData.value = false
                        handleError(errorModel)
                    }

                })
    }

    private fun loadNormalBookmarks() {
        getNormalBookmarksUseCase.invoke(
                viewModelScope,
                null,
                object :
                        UseCaseResponse<List<BookmarkNormal>> {
                    override fun onSuccess(result: List<BookmarkNormal>?) {
                        hideProgressBar()
                        isLoadingData.value = false
                        showEmptyView(result == null || result.isEmpty())
                        bookmarkNormalListData.value =
                                result
                                        ?.reversed()
                    }

                    override fun onError(errorModel: ErrorModel) {
                        isLoadingData.value = false
                        handleError(errorModel)
                    }

                })
    }

    fun removeBookmarkNormal(url: String?) {
        // Appends "favorite/" to the given url. A null url becomes "nullfavorite/" through
        // Kotlin's nullable string concatenation.
        val deleteUrl = url + "favorite/"
        deleteBookmarkNormalUseCase.invoke(
                viewModelScope,
                deleteUrl, object : UseCaseResponse<Response<Unit>> {
            override fun onSuccess(result: Response<Unit>?) {
                isBookmarkNormalRemoved.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                // Passes false as the second argument, unlike the load failures, which use
                // handleError's default.
                handleError(errorModel, false)
            }

        })
    }

    fun removeBookmarkSmart(url: String?) {
        // Unlike normal removal, the url is passed through unchanged.
        deleteBookmarkSmartUseCase.invoke(
                viewModelScope,
                url,
                object :
                        UseCaseResponse<Response<Unit>> {
                    override fun onSuccess(result: Response<Unit>?) {
                        isBookmarkSmartRemoved.value = true
                    }

                    override fun onError(errorModel: ErrorModel) {
                        handleError(errorModel, false)
                    }

                })
    }

    override fun tryAgainFunction() {

    }

}
