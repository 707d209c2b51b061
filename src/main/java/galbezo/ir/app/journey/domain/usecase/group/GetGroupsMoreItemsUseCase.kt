/*
 * Fetches a Pagination of Group for the url string it is given, through GroupRepository;
 * GetGroupsUseCase fetches groups without any input.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetGroupsMoreItemsUseCase @Inject constructor(
    private val repository: GroupRepository
) : SingleUseCase<Pagination<Group>, String>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: String?): Pagination<Group> {
        // A null url throws IllegalAccessException; inside SingleUseCase.invoke this becomes an
        // onError call instead of escaping the coroutine.
        if (params == null)
            throw IllegalAccessException("Inserted url is [Null], Please check it.")
        else return repository.getGroupsMoreItems(params)
    }
}
