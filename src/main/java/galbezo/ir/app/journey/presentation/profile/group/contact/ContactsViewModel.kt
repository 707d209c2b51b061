/*
 * Sends a group's chosen members to UpdateGroupUseCase and publishes the outcome on
 * isUpdateSuccessData: true on success, and false once the error has been handled.
 */
package galbezo.ir.app.journey.presentation.profile.group.contact

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.UpdateGroupUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel

class ContactsViewModel(private val updateGroupUseCase: UpdateGroupUseCase) : BaseViewModel() {

    override fun tryAgainFunction() {

    }

    override fun start() {

    }

    var isUpdateSuccessData = MutableLiveData<Boolean>()
    fun addSelectedContactsToGroup(group: Group, list: List<Member>) {
        Log.i(TAG, "addSelectedContactsToGroup: $list")

        // g is built without an id, so the target group is given through this field, which is set
        // before invoke.
        updateGroupUseCase.groupId = group.id

        // Only name and the new member list are taken from group, and other Group fields keep
        // their defaults.
        val g = Group(name = group.name, membersList = list)

        updateGroupUseCase.invoke(viewModelScope, g, object : UseCaseResponse<Unit> {
            override fun onSuccess(result: Unit?) {
                isUpdateSuccessData.value = true
            }

            // handleError runs first, so observers of isUpdateSuccessData see false only after the
            // error has been dealt with.
            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)

                isUpdateSuccessData.value = false
            }
        })
    }
}
