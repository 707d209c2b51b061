/*
 * Applies each state emitted while creating a group to ContactsViewModel: loading toggles the
 * progress bar, success posts the group, and errors go to handleError.
 */
package galbezo.ir.app.journey.presentation.groups.contacts

import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.usecase.base.DataState

import kotlinx.coroutines.flow.FlowCollector

class CreateGroupCollector(private val viewModel: ContactsViewModel) : FlowCollector<DataState<Group>> {

    /**
     * The checks are independent, so a state matching none of them is ignored.
     */
    override suspend fun emit(value: DataState<Group>) {

        if (value is DataState.Loading) {
            viewModel.showProgressBar(value.isLoading)
        }

        if (value is DataState.Success<Group>) {
            viewModel._isGroupCreated.value = value.result
        }

        if (value is DataState.Error) {
            viewModel.handleError(value.errorModel)
        }
    }

}
