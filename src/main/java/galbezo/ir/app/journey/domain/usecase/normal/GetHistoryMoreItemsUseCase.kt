/*
 * Fetches the next page of history items from NormalRepository for the String passed as params,
 * and returns it as a Pagination of History.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.History
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetHistoryMoreItemsUseCase(private val repository: NormalRepository) :
    SingleUseCase<Pagination<History>, String>() {
    override suspend fun run(params: String?): Pagination<History> {
        // Null params throw IllegalAccessException, so the repository never receives a null.
        if (params == null) throw IllegalAccessException("Inserted url is [Null], Please check it.")
        return repository.getHistoryMoreItems(params)
    }

}
