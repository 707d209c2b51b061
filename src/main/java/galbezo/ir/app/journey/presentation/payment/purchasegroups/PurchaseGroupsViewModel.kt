/*
 * Loads a paged list of groups for the purchase groups screen and publishes it through groupsData.
 * getAllGroups fetches the first page and replaces the accumulated list, while loadMoreGroups
 * appends the next page. Both store the page's next link in fetchUrl, which the following
 * loadMoreGroups call passes on, so getAllGroups must run before paging. Progress display and
 * error handling come from BaseViewModel.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class PurchaseGroupsViewModel @Inject constructor(
    private val getGroupsUseCase: GetGroupsUseCase,
    private val getGroupsMoreItemsUseCase: GetGroupsMoreItemsUseCase
) : BaseViewModel() {

    /**
     * Holds every group loaded so far. The same instance is assigned to _groupsData on each
     * update, so observers receive a reference to this list rather than a snapshot.
     */
    private val completeListOfGroups = arrayListOf<Group>()

    private val _groupsData = MutableLiveData<List<Group>>()
    var groupsData: LiveData<List<Group>> = _groupsData.toSingleEvent()
    override fun start() {
    }

    fun getAllGroups() {
        showProgressBar()
        getGroupsUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Pagination<Group>> {
            override fun onSuccess(data: Pagination<Group>?) {
                hideProgressBar()
                // When data is null, fetchUrl becomes null and the list keeps its old contents,
                // yet that list is still published below.
                fetchUrl = data?.next
                data?.results?.let { results ->
                    completeListOfGroups.also {
                        it.clear()
                        it.addAll(results)
                    }
                }
                _groupsData.value = completeListOfGroups
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }

        })
    }

    fun loadMoreGroups() {
        if (canLoadMore()) {
            showProgressBar()
            getGroupsMoreItemsUseCase.invoke(
                viewModelScope,
                fetchUrl,
                object : UseCaseResponse<Pagination<Group>> {
                    override fun onSuccess(data: Pagination<Group>?) {
                        hideProgressBar()
                        data?.let {
                            fetchUrl = it.next
                            // A page with null results still moves fetchUrl forward but publishes
                            // nothing, so that page's groups are skipped.
                            it.results?.let { results ->
                                completeListOfGroups.addAll(results)
                                _groupsData.value = completeListOfGroups
                            }
                        }
                    }

                    override fun onError(errorModel: ErrorModel) {
                        handleError(errorModel)
                    }

                })
        }
    }

    override fun tryAgainFunction() {

    }
}
