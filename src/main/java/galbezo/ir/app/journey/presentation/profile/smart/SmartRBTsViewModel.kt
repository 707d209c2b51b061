/*
 * Holds the screen state for a user's bought smart tones. It reads the stored user to publish
 * whether they are authorized, loads the bought list page by page, and runs unsubscribe,
 * activation-toggle and song-cut detail requests. Each request goes through a use case invoked on
 * viewModelScope with a UseCaseResponse callback, and that callback writes a private
 * MutableLiveData whose read-only view the UI observes. Paging state is shared: getBoughtSmartList
 * sets fetchUrl and totalCount from the first page, and loadMoreItems follows fetchUrl, so the
 * first call must come before the second.
 */
package galbezo.ir.app.journey.presentation.profile.smart

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartListUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.ToggleSingleActiveUrlUseCase
import galbezo.ir.app.journey.domain.usecase.smart.UnSubscribeUrlUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import kotlinx.coroutines.launch

class SmartRBTsViewModel(
    private val getBoughtSmartListUseCase: GetBoughtSmartListUseCase,
    private val getBoughtSmartMoreItemsUseCase: GetBoughtSmartMoreItemsUseCase,
    private val unSubscribeUrlUseCase: UnSubscribeUrlUseCase,
    private val toggleSingleActiveUrlUseCase: ToggleSingleActiveUrlUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase
) : BaseViewModel() {


    companion object {
        val TAG = SmartRBTsViewModel::class.java.name
    }

    /**
     * Holds the item count reported by the first page, or 0 when that page or its count is null.
     * loadMoreItems leaves it unchanged.
     */
    var totalCount = 0

    private var _smartRBTsData = MutableLiveData<List<BoughtSmart>>()
    var smartRBTsData: LiveData<List<BoughtSmart>> = _smartRBTsData

    private var _isBoughtSmartDeleted = MutableLiveData<Boolean>()
    var isBoughtSmartDeleted: LiveData<Boolean> = _isBoughtSmartDeleted

    private var _isSingleActivated = MutableLiveData<Boolean>()
    /**
     * The raw value is the isChecked the caller asked for, posted only after the toggle request
     * succeeds.
     */
    var isSingleActivated: LiveData<Boolean> = _isSingleActivated.toSingleEvent()

    private var _isAuthorized = MutableLiveData<Boolean>()
    var isAuthorized: LiveData<Boolean> = _isAuthorized.toSingleEvent()

    private var _songCut = MutableLiveData<SongCut>()
    val songCut: LiveData<SongCut> = _songCut.toSingleEvent()

    /**
     * isLoadingData is set true here and is cleared only by the callbacks of getBoughtSmartList
     * and loadMoreItems, not by the login check.
     */
    override fun start() {
        isLoadingData.value = true
        viewModelScope.launch {
            checkLoginState()
        }
    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    // A null user posts null rather than false, so observers must handle a null
                    // value.
                    _isAuthorized.value = result?.isUserAuthorized()
                }

                override fun onError(errorModel: ErrorModel) {
                    // Errors are only logged, so isAuthorized emits nothing on failure.
                    Log.d(BaseViewModel.TAG, "onError() called with: errorModel = $errorModel")
                }
            })
    }

    fun getSongCutDetailUseCase(songId: Int, toneId: Int) {
        showProgressBar()
        // Only the tone id is passed; the route carries it for the song too.
        getSongCutDetailsUseCase.invoke(viewModelScope, toneId,
            object : UseCaseResponse<SongCut> {
                override fun onSuccess(result: SongCut?) {
                    hideProgressBar()
                    // A null result still hides the progress bar but emits no song cut.
                    result?.let {
                        _songCut.value = it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }

    fun getData() {}

    override fun tryAgainFunction() {
    }


    fun getBoughtSmartList(purchaseType: Int) {
        showProgressBar()
        getBoughtSmartListUseCase.invoke(
            viewModelScope, purchaseType, object : UseCaseResponse<Pagination<BoughtSmart>> {
                override fun onSuccess(result: Pagination<BoughtSmart>?) {
                    Log.d(TAG, "onSuccess() called with: result = $result")
                    hideProgressBar()
                    isLoadingData.value = false
                    // Stores the next-page link, even when it is null, for loadMoreItems, which
                    // checks canLoadMore before using it.
                    fetchUrl = result?.next
                    // For example, a page with count 12 sets totalCount to 12, and a null result
                    // resets it to 0.
                    totalCount = result?.count ?: 0
                    // Null results keep the previously published list. Otherwise the list is
                    // replaced with this page.
                    result?.results?.let {
                        _smartRBTsData.value = it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                    isLoadingData.value = false
                }
            })
    }

    fun loadMoreItems() {
        // Returns before showing the progress bar when canLoadMore reports false.
        if (canLoadMore().not()) return
        showProgressBar()
        getBoughtSmartMoreItemsUseCase.invoke(viewModelScope,
            fetchUrl,
             object : UseCaseResponse<Pagination<BoughtSmart>?> {
                override fun onSuccess(result: Pagination<BoughtSmart>?) {
                    fetchUrl = result?.next
                    result?.results?.let {
                        // Each later page replaces the published list with that page's items only,
                        // so the observer receives one page at a time rather than a growing list.
                        _smartRBTsData.value = it
                    }
                    hideProgressBar()
                    isLoadingData.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }

    fun deleteBoughtSmart(boughtSmart: BoughtSmart) {
        unSubscribeUrlUseCase.invoke(viewModelScope, boughtSmart.unSubLink, object :
            UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                // Only true is ever posted. Failures go to handleError and leave the value
                // unchanged.
                _isBoughtSmartDeleted.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }

    fun toggleActiveSmartSingle(isChecked: Boolean, boughtSmart: BoughtSmart) {
        // Sends the same unSubLink that deleteBoughtSmart uses. The requested state is posted back
        // only on success, and nothing is posted on error.
        toggleSingleActiveUrlUseCase.invoke(
            viewModelScope,
            boughtSmart.unSubLink, object : UseCaseResponse<Any?> {
                override fun onSuccess(result: Any?) {
                    _isSingleActivated.value = isChecked
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                }
            })
    }
}
