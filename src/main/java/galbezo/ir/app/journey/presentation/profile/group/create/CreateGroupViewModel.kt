/*
 * Builds a Group from the name and members and runs CreateGroupUseCase in viewModelScope, so the
 * call is tied to the view model's lifetime. The result reaches the fragment only through
 * isGroupCreated: true on success, false after handleError has passed the error to the base class.
 */
package galbezo.ir.app.journey.presentation.profile.group.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.CreateGroupUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel

class CreateGroupViewModel(private val createGroupUseCase: CreateGroupUseCase) :
    BaseViewModel() {

    var isGroupCreated = MutableLiveData<Boolean>()

    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    fun createGroup(groupName: String, selectedMembers: ArrayList<Member>) {
        // The first constructor argument is left null for a group being created.
        val group = Group(null, groupName, selectedMembers)
        createGroupUseCase.invoke(
            viewModelScope,
            group,
            object : UseCaseResponse<Unit?> {
                override fun onSuccess(result: Unit?) {
                    isGroupCreated.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                    // Set after handleError, so the base class handles the error before observers
                    // see false.
                    isGroupCreated.value = false
                }

            })
    }
}
