/*
 * Backs the group detail screen by handing four jobs to use cases: loading a group, loading a song
 * cut's details, switching a purchase's play status and deleting a group purchase. Results go into
 * private MutableLiveData fields, which the screen observes through toSingleEvent wrappers.
 * Loading and errors go through BaseViewModel's isLoadingData, showProgressBar and handleError.
 * The song cut path collects a flow of DataState values inside safeLaunch. The other three pass a
 * UseCaseResponse callback to a use case along with viewModelScope. Each callback sets LiveData
 * through value rather than postValue, which LiveData allows only on the main thread.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupPurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.Job
import retrofit2.Response
import javax.inject.Inject

class GroupDetailViewModel @Inject constructor(
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase,
    private val getGroupDetailUseCase: GetGroupDetailUseCase,
    private val toggleRbtPurchaseUseCase: ToggleRbtPurchaseUseCase,
    private val deleteGroupPurchaseUseCase: DeleteGroupPurchaseUseCase,
) : BaseViewModel() {

    private val _groupDetail = MutableLiveData<Group>()
    var groupDetail = _groupDetail.toSingleEvent()

    private val _isRbtDeleted = MutableLiveData<RbtPurchase>()
    var isRbtDeleted = _isRbtDeleted.toSingleEvent()

    private val _isRbtActivated = MutableLiveData<Pair<RbtPurchase, Boolean>>()
    var isRbtActivated = _isRbtActivated.toSingleEvent()

    private val _statusChangeFailed = MutableLiveData<RbtPurchase>()
    var statusChangeFailed = _statusChangeFailed.toSingleEvent()

    private var _songCut = MutableLiveData<SongCut>()
    val songCut = _songCut.toSingleEvent()


    /**
     * Returns the Job from safeLaunch so the caller can hold or cancel it. Each DataState is
     * tested against all three kinds: Loading toggles the progress bar, Success stores the cut and
     * Error goes to handleError.
     */
    fun getSongCutDetail(toneId: Int): Job = safeLaunch {
        getSongCutDetailsUseCase.invoke(toneId).collect {
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            if (it is DataState.Success) _songCut.value = it.result
            if (it is DataState.Error) handleError(it.errorModel)
        }
    }

    fun getGroupDetail(groupId: Int) {
        // This is set before the call so the loading state shows at once, and both callbacks clear
        // it again.
        isLoadingData.value = true
        getGroupDetailUseCase.invoke(viewModelScope, groupId, object : UseCaseResponse<Group> {
            override fun onSuccess(result: Group?) {
                // A null result is stored as is, so observers of groupDetail may receive null.
                _groupDetail.value = result
                isLoadingData.value = false
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }

        })
    }

    override fun start() {
    }

    override fun tryAgainFunction() {

    }

    fun toggleRbtPurchase(isChecked: Boolean, rbtPurchase: RbtPurchase) {
        toggleRbtPurchaseUseCase.invoke(
            viewModelScope,
            rbtPurchase,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    // The pair carries the requested state, so the screen learns both which item
                    // changed and in which direction.
                    _isRbtActivated.value = Pair(rbtPurchase, isChecked)
                }

                override fun onError(errorModel: ErrorModel) {
                    // apply changes the caller's own RbtPurchase, setting playStatus to the
                    // opposite of the request before emitting it. For example, a failed attempt to
                    // switch on (isChecked true) leaves playStatus false.
                    _statusChangeFailed.value = rbtPurchase.apply { playStatus = !isChecked }
                    handleError(errorModel, false)
                }
            })
    }

    fun deleteGroupPurchase(rbt: RbtPurchase) {
        // When id is null the method does nothing, and the loading flag is not set.
        rbt.id?.toLong()?.let {
            isLoadingData.value = true
            deleteGroupPurchaseUseCase.invoke(
                viewModelScope,
                it.toInt(),
                object : UseCaseResponse<Response<Unit>> {
                    override fun onSuccess(result: Response<Unit>?) {
                        isLoadingData.value = false
                        // The emitted value is the same RbtPurchase instance that was passed in.
                        _isRbtDeleted.value = rbt
                    }

                    override fun onError(errorModel: ErrorModel) {
                        handleError(errorModel)
                    }
                })
        }
    }
}
