/*
 * Fetches a further page of group search results from the group repository, keyed by the string
 * parameter, and returns that page unchanged.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.GroupSearchItem
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetGroupSearchLoadMoreUseCase @Inject constructor(
    private val groupRepository: GroupRepository,
) : SingleUseCase<Pagination<GroupSearchItem>?, String?>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: String?): Pagination<GroupSearchItem> {
        // A null parameter throws here, so the repository only ever receives a non-null string.
        if (params == null)
            throw IllegalAccessException("Inserted url is [Null], Please check it.")

        return groupRepository.groupSearchMoreItems(params)
    }
}
