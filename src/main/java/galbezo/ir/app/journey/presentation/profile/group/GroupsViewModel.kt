/*
 * Loads the groups and the suggested groups, and deletes a group, through use cases run in
 * viewModelScope. Each outcome is published on its own LiveData for the screen to observe.
 * Failures go to the base class's handleError.
 */
package galbezo.ir.app.journey.presentation.profile.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetSuggestionGroupsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel

class GroupsViewModel(
    private val deleteGroupUseCase: DeleteGroupUseCase,
    private val getGroupsUseCase: GetGroupsUseCase,
    private val getSuggestionGroupsUseCase: GetSuggestionGroupsUseCase
) : BaseViewModel() {
    var groupsData: MutableLiveData<List<Group>> = MutableLiveData()
    var suggestionGroupsData: MutableLiveData<List<Group>> = MutableLiveData()

    /**
     * This is true after a successful delete and false after a failed one. It stays unset until
     * the first removeGroup call finishes.
     */
    var isGroupRemovedData: MutableLiveData<Boolean> = MutableLiveData()

    override fun start() {

    }

    override fun tryAgainFunction() {
    }

    fun getAllGroups() {
        // No parameters are passed. A null result is published as it is, so observers may receive
        // a null list.
        getGroupsUseCase.invoke(viewModelScope, null, object : UseCaseResponse<List<Group>> {
            override fun onSuccess(result: List<Group>?) {
                // Setting value requires this callback to run on the main thread.
                groupsData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }

        })

    }

    fun getSuggestionGroups() {
        getSuggestionGroupsUseCase.invoke(viewModelScope,null,object : UseCaseResponse<List<Group>>{
            override fun onSuccess(result: List<Group>?) {
                 suggestionGroupsData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }

        })
    }

    fun removeGroup(group: Group) {
        // Only the group's id reaches the use case.
        deleteGroupUseCase.invoke(viewModelScope,
            group.id,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    isGroupRemovedData.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                    // This is set after handleError, so the error is handled before observers see
                    // false.
                    isGroupRemovedData.value = false
                }
            })

    }
}
