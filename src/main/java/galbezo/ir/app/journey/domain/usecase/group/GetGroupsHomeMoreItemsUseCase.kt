/*
 * Returns a further page of home items for groups, fetched from the repository with the string
 * parameter, and throws if that parameter is null.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetGroupsHomeMoreItemsUseCase @Inject constructor(
    private val repository: GroupRepository,
) : SingleUseCase<Pagination<Home>?, String?>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: String?): Pagination<Home> {
        // Rejecting null here lets the repository take a non-null string, and its page is returned
        // unchanged.
        if (params == null)
            throw IllegalAccessException("Inserted url is [Null], Please check it.")

        return repository.getGroupsHomeMoreItems(params)
    }
}
