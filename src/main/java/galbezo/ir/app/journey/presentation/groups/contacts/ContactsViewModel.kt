/*
 * Creates a new group from chosen members and adds members to an existing group. Creation collects
 * a flow-based use case whose states CreateGroupCollector writes back into this view model. The
 * member update uses a callback use case fetched from the Koin global context and reports success
 * as a Boolean.
 */
package galbezo.ir.app.journey.presentation.groups.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.UpdateGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.CreateGroupUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import org.koin.core.context.GlobalContext

class ContactsViewModel @Inject constructor(
    private val createGroupUseCase: CreateGroupUseCase,
) : BaseViewModel() {

    override fun start() {}

    override fun tryAgainFunction() {}

    /**
     * This is internal so CreateGroupCollector can post the created group from outside the class.
     */
    internal val _isGroupCreated = MutableLiveData<Group>()
    var isGroupCreated: LiveData<Group> = _isGroupCreated.toSingleEvent()

    /**
     * Each member is copied with only its name and phone number. The group is then built with a
     * null id and nulls in its last four fields, and the returned Job covers the whole collection.
     */
    fun createGroup(groupName: String, selectedMembers: ArrayList<Member>): Job = safeLaunch {

        isLoadingData.value = true

        val contacts = selectedMembers.map {
            Member(name = it.name,phoneNumber =  it.phoneNumber)
        }

        val group = Group(null, groupName, contacts, null, null, null, null)
        // collect suspends until the creation flow finishes, handing every emitted state to the
        // collector in order.
        createGroupUseCase.invoke(group).collect (CreateGroupCollector(this@ContactsViewModel))
    }

    private val _isUpdateSuccessData = MutableLiveData<Boolean>()
    /**
     * This is exposed directly, without the toSingleEvent wrapping used for isGroupCreated.
     */
    fun isUpdateSuccessData(): LiveData<Boolean> = _isUpdateSuccessData

    /**
     * For the Koin-era contacts sheet (group/contact), which Koin builds: the group, sent under its
     * id, gets the chosen members; true on success, false after handleError on failure.
     */
    fun addSelectedContactsToGroup(group: Group, list: List<Member>) {
        // Only id, name and the new member list are sent, and any other Group fields take their
        // defaults.
        GlobalContext.get().get<UpdateGroupUseCase>().invoke(viewModelScope, Group(id = group.id, name = group.name, members = list), object : UseCaseResponse<Unit> {
            override fun onSuccess(result: Unit?) {
                _isUpdateSuccessData.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
                _isUpdateSuccessData.value = false
            }
        })
    }
}
