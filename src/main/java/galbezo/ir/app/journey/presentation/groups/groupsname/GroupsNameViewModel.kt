/*
 * Sends a renamed group to UpdateGroupUseCase and reports the result through LiveData. start must
 * run first, because updateGroupName only proceeds when isLoadingData is exactly false. The
 * progress bar is shown before the call and hidden in both callbacks. On success the same group is
 * posted to two single-event streams; on error, the error's message goes to _errorMessage.
 */
package galbezo.ir.app.journey.presentation.groups.groupsname

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.UpdateGroupUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class GroupsNameViewModel @Inject constructor(
    private val updateGroupUseCase: UpdateGroupUseCase
) : BaseViewModel() {

    private val _isGroupNameChanged: MutableLiveData<Group> = MutableLiveData()
    val isGroupNameChanged: LiveData<Group> = _isGroupNameChanged.toSingleEvent()

    private val _groupNameCallback: MutableLiveData<Group> = MutableLiveData()
    val groupNameCallback: LiveData<Group> = _groupNameCallback.toSingleEvent()

    override fun tryAgainFunction() {
    }

    override fun start() {
        isLoadingData.value = false
    }

    fun updateGroupName(group: Group) {
        // Comparing with false means both true and a null value (start not yet called) skip the
        // update without any callback.
        if (isLoadingData.value == false) {
            showProgressBar()
            updateGroupUseCase.invoke(viewModelScope, group, object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    hideProgressBar()
                    // Both streams receive the same group object, so two observers can each react
                    // once to a single rename.
                    _isGroupNameChanged.value = group
                    _groupNameCallback.value = group
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    _errorMessage.value = errorModel.message
                }
            })
        }
    }
}
