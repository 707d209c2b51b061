/*
 * Creates a group from a chosen name and members through CreateGroupUseCase and publishes the
 * created Group. createGroup collects the use case's DataState stream: loading states drive the
 * progress bar, success sets _isGroupCreated, and errors go to handleError.
 */
package galbezo.ir.app.journey.presentation.payment.purchasecontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.usecase.group.CreateGroupUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import galbezo.ir.app.journey.domain.usecase.base.DataState
import kotlinx.coroutines.Job
import javax.inject.Inject

class PurchaseContactViewModel @Inject constructor(private val createGroupUseCase: CreateGroupUseCase) :
    BaseViewModel() {

    /**
     * Holds the [Group] returned after creation; exposed once to observers through [isGroupCreated].
     */
    private val _isGroupCreated: MutableLiveData<Group> = MutableLiveData()
    var isGroupCreated: LiveData<Group> = _isGroupCreated.toSingleEvent()

    override fun start() {}

    override fun tryAgainFunction() {}

    fun createGroup(groupName: String, selectedMembers: ArrayList<Member>): Job = safeLaunch {
        // Returns without a request while the base class reports loading, so a call made during an
        // earlier creation starts no second one.
        if (isLoadingData.value == true) {
            return@safeLaunch
        }
        createGroupUseCase(
            Group(
                null, groupName, selectedMembers.map {
                    // Only name and phone number are passed on, so selection state such as
                    // isChecked is not copied into the new members.
                    Member(
                        name = it.name, phoneNumber = it.phoneNumber
                    )
                }, null, null, null, null
            )
        ).collect { dataState ->
            when (dataState) {
                is DataState.Loading -> {
                    showProgressBar(dataState.isLoading)
                }
                is DataState.Success -> {
                    _isGroupCreated.value = dataState.result
                }
                is DataState.Error -> handleError(dataState.errorModel)
            }
        }
    }
}
