/*
 * Drives the smart home screen: it loads a first page of Home rows, appends further pages as they
 * arrive, and handles instant templates, cut play links, ring-back subscription, the active
 * package and the stored user. Each public action calls one use case with viewModelScope and a
 * UseCaseResponse callback, and the callback writes its result into a private MutableLiveData that
 * backs a public LiveData. getSmartHome and loadMoreData share completeList and the inherited
 * fetchUrl. getSmartHome leaves fetchUrl set or null for the next page, and loadMoreData reads
 * that URL and updates it again.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Instant
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetHomeSmartLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartHomeWithTemplateUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeUrlUseCase
import galbezo.ir.app.journey.domain.usecase.smart.instant.DeleteTemplateUseCase
import galbezo.ir.app.journey.domain.usecase.smart.instant.GetTemplatesUseCase
import galbezo.ir.app.journey.domain.usecase.smart.instant.SubscribeTemplateUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.presentation.player.songcutplayer.SongCutPlayerViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class SmartViewModel @Inject constructor(
    private val getSmartHomeWithTemplateUseCase: GetSmartHomeWithTemplateUseCase,
    private val getTemplatesUseCase: GetTemplatesUseCase,
    private val getHomeSmartLoadMoreUseCase: GetHomeSmartLoadMoreUseCase,
    private val subscribeInstantTemplateUseCase: SubscribeTemplateUseCase,
    private val deleteInstantTemplateUseCase: DeleteTemplateUseCase,
    private val getCutPlayLinkUseCase: GetCutPlayLinkUseCase,
    private val subscribeUrlUseCase: SubscribeUrlUseCase,
    private val getActivePackageUseCase: GetActivePackageUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) :
    BaseViewModel() {

    /**
     * Holds every Home row received so far. Both getSmartHome and loadMoreData append to it, and
     * nothing in this class clears it, so each emission carries all pages loaded up to that point.
     */
    private var completeList: MutableList<Home> = ArrayList()
    /**
     * Receives the completeList instance itself rather than a new list, so observers see the
     * accumulated rows.
     */
    private val _smartHomeList = MutableLiveData<List<Home>>()
    val smartHomeList: LiveData<List<Home>>
        get() = _smartHomeList

    private val _subscribeTemplate = MutableLiveData<Pair<Boolean, Template>>()
    val subscribeTemplate: LiveData<Pair<Boolean, Template>> =
        _subscribeTemplate.toSingleEvent()

    private val _reloadedTemplates = MutableLiveData<List<Instant>>()
    val reloadedTemplates: LiveData<List<Instant>> = _reloadedTemplates.toSingleEvent()

    private val _deleteTemplate = MutableLiveData<Pair<Boolean, Template>>()
    val deleteTemplate: LiveData<Pair<Boolean, Template>> = _deleteTemplate.toSingleEvent()

    /**
     * The Boolean is true after a subscribe and false after a delete. The Int is a string resource
     * id for the message.
     */
    private val _templateMessage = MutableLiveData<Pair<Boolean, Int>>()
    val templateMessage: LiveData<Pair<Boolean, Int>> = _templateMessage.toSingleEvent()


    private var _user: MutableLiveData<User> = MutableLiveData()
    val user: LiveData<User> = _user.toSingleEvent()

    private var _isSubscribedData: MutableLiveData<Boolean> = MutableLiveData()
    private var isSubscribedData: LiveData<Boolean> = _isSubscribedData.toSingleEvent()
    fun isSubscribedData(): LiveData<Boolean> {
        return isSubscribedData
    }

    /**
     * Replaces the LiveData that isSubscribedData() returns. setCutAsRingBackTone still writes to
     * _isSubscribedData, so once a caller swaps in another LiveData, those success values no
     * longer reach observers of isSubscribedData().
     */
    fun setSubscribedData(isSubscribedData: LiveData<Boolean>) {
        this.isSubscribedData = isSubscribedData
    }

    private var _cutPlayLinkData: MutableLiveData<PlayLink> = MutableLiveData()
    private val cutPlayLinkData: LiveData<PlayLink> = _cutPlayLinkData.toSingleEvent()
    fun getCutPlayLinkData(): LiveData<PlayLink> {
        return cutPlayLinkData
    }

    private var _activePackageData: MutableLiveData<ActivePackage> = MutableLiveData()
    val activePackageData: LiveData<ActivePackage> =
        _activePackageData.toSingleEvent()

    /**
     * A retry only asks for the next page, and only when the inherited canLoadMore() allows it. It
     * never repeats getSmartHome.
     */
    override fun tryAgainFunction() {
        if (this.canLoadMore()) {
            loadMoreData()
        }
    }

    fun getActivePackage() {
        getActivePackageUseCase.invoke(viewModelScope, null,
            object : UseCaseResponse<ActivePackage> {
                override fun onSuccess(result: ActivePackage?) {
                    _activePackageData.value= result
                }

                // Only NOT_DEFINED errors emit null, so observers can tell that no package exists.
                // Any other error emits nothing.
                override fun onError(errorModel: ErrorModel) {
                    if (errorModel.errorStatus == ErrorModel.ErrorStatus.NOT_DEFINED) {
                        _activePackageData.value = null
                    }
                }
            })
    }

    /**
     * Unlike getSmartHome, this neither sets isLoadingData nor shows the progress bar before the
     * request. It only clears both when a response arrives. The no-connection view is hidden even
     * when canLoadMore() stops the call.
     */
    fun loadMoreData() {
        hideNoInternetConnectionView()
        if (!canLoadMore()) return
        getHomeSmartLoadMoreUseCase.invoke(viewModelScope, fetchUrl,
            object : UseCaseResponse<Pagination<Home>> {
                override fun onSuccess(result: Pagination<Home>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    // A page whose next is non-null keeps paging on that URL. The last page has a
                    // null next, which sets fetchUrl to null for canLoadMore() to read.
                    if (result?.next != null) {
                        this@SmartViewModel.fetchUrl = result.next
                    } else {
                        this@SmartViewModel.fetchUrl = null
                    }
                    // A null result or null results list adds no rows, but the list is still
                    // re-emitted.
                    result?.results?.let {
                        completeList.addAll(it)
                    }
                    _smartHomeList.value = completeList
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }

    /**
     * A null user from the database is still emitted. Errors are only logged, so observers get no
     * value.
     */
    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })

    }

    fun refreshTemplates() {
        getTemplatesUseCase.invoke(viewModelScope, null,
            object : UseCaseResponse<List<Instant>> {
                override fun onSuccess(result: List<Instant>?) {
                    // A null list emits nothing, and an empty list is emitted as it is.
                    result?.let { _reloadedTemplates.value = it }
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                }
            })

    }

    /**
     * The template's subscribe value is the only argument sent to the use case. On success the
     * message is emitted before the delete event, with its flag set to false.
     */
    fun deleteInstantTemplate(template: Template) {
        deleteInstantTemplateUseCase.invoke(viewModelScope, template.subscribe,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    _templateMessage.value =
                        Pair(false, R.string.text_instant_template_delete_successfully)
                    _deleteTemplate.value = Pair(true, template)

                }

                // The failure event carries the same template with false, so the screen can undo
                // any change it made in advance.
                override fun onError(errorModel: ErrorModel) {
                    _deleteTemplate.value = Pair(false, template)
                    Log.e(TAG, "Error on deleting instant template [$errorModel]")
                    handleError(errorModel)
                }

            })
    }

    /**
     * This mirrors deleteInstantTemplate and uses the same subscribe value. The success message
     * carries true, and the event pair reports true or false along with the template.
     */
    fun subscribeInstantTemplate(template: Template) {
        subscribeInstantTemplateUseCase.invoke(viewModelScope, template.subscribe,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    _templateMessage.value =
                        Pair(true, R.string.text_instant_template_subscribed_successfully)
                    _subscribeTemplate.value = Pair(true, template)

                }

                override fun onError(errorModel: ErrorModel) {
                    _subscribeTemplate.value = Pair(false, template)
                    Log.e(TAG, "Error on deleting instant template [$errorModel]")
                    handleError(errorModel)
                }

            })
    }

    /**
     * The cut id is passed unchanged to the use case. The result arrives through
     * getCutPlayLinkData().
     */
    fun getCutPlayLink(cutId: Int) {
        getCutPlayLinkUseCase.invoke(viewModelScope, cutId, object : UseCaseResponse<PlayLink> {
            override fun onSuccess(result: PlayLink?) {
                Log.d(TAG, "onSuccess() called with: result = $result")

                // A null link emits nothing. Errors are passed to handleError.
                result?.apply { _cutPlayLinkData.value = this }
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
                handleError(errorModel, false)
            }

        })
    }

    /**
     * Only success emits a value, and it is always true. Errors go to handleError with false and
     * emit nothing here. The log lines borrow SongCutPlayerViewModel.TAG.
     */
    fun setCutAsRingBackTone(subscribeUrl: String) {
        subscribeUrlUseCase.invoke(viewModelScope, subscribeUrl, object : UseCaseResponse<Any> {
            override fun onSuccess(result: Any?) {
                Log.i(SongCutPlayerViewModel.TAG, "subscribeRingBack: result: $result")

                _isSubscribedData.value = true

            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(SongCutPlayerViewModel.TAG, "onError() called with: errorModel = $errorModel")

                handleError(errorModel, false)
            }

        })
    }

    /**
     * The first-page load. Rows are appended to completeList, so calling this again after pages
     * are loaded adds the new first page after the existing rows.
     */
    fun getSmartHome() {
        hideNoInternetConnectionView()
        isLoadingData.value = true
        showProgressBar()
        getSmartHomeWithTemplateUseCase.invoke(viewModelScope, null,
            object : UseCaseResponse<Pagination<Home>> {
                override fun onSuccess(result: Pagination<Home>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    if (result?.next != null) {
                        this@SmartViewModel.fetchUrl = result.next
                    } else {
                        this@SmartViewModel.fetchUrl = null
                    }
                    result?.results?.let {
                        completeList.addAll(it)
                    }
                    _smartHomeList.value = completeList
                }

                // Every failure marks the data as empty. The dedicated no-internet view appears
                // only for NO_CONNECTION when canLoadMore() is false. All other cases go to
                // handleError.
                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    isEmptyData().set(true)
                    hideProgressBar()
                    if (errorModel.errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION && !canLoadMore()) {
                        showInternetConnectionView()
                    } else {
                        handleError(errorModel)
                    }
                }
            })
    }

    /**
     * Required by BaseViewModel. It does nothing here, so loading starts only when getSmartHome is
     * called.
     */
    override fun start() {

    }
}
