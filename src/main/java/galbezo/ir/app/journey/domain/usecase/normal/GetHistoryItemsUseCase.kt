/*
 * Fetches the history items from NormalRepository as a Pagination of History, whatever params it
 * is given.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.History
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetHistoryItemsUseCase @Inject constructor(
    private val repository: NormalRepository
) : SingleUseCase<Pagination<History>, Any?>() {

    /**
     * params is never read, so any value, null included, makes the same repository call.
     */
    override suspend fun run(params: Any?): Pagination<History> {
        return repository.getHistoryItems()
    }
}
