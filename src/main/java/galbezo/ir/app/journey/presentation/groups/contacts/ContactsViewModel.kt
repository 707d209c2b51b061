package galbezo.ir.app.journey.presentation.groups.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.usecase.group.CreateGroupUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.Job

class ContactsViewModel @Inject constructor(
    private val createGroupUseCase: CreateGroupUseCase,
) : BaseViewModel() {

    override fun start() {}

    override fun tryAgainFunction() {}

    /**
     * Internal so that CreateGroupCollector can post the created group.
     */
    internal val _isGroupCreated = MutableLiveData<Group>()
    var isGroupCreated: LiveData<Group> = _isGroupCreated.toSingleEvent()

    fun createGroup(groupName: String, selectedMembers: ArrayList<Member>): Job = safeLaunch {

        isLoadingData.value = true

        // Only name and phone number are copied; any other Member fields are left at their
        // defaults.
        val contacts = selectedMembers.map {
            Member(name = it.name,phoneNumber =  it.phoneNumber)
        }

        // Only the name and members are set here; every other field is null.
        val group = Group(null, groupName, contacts, null, null, null, null)
        createGroupUseCase.invoke(group).collect (CreateGroupCollector(this@ContactsViewModel))
    }
}
