/*
 * Loads a further page of product queries by passing a string key straight to the repository and
 * returning its Pagination unchanged.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetProductQueriesLoadMoreUseCase @Inject constructor(
    private val repository: NormalRepository
) : DataStateSimpleUseCase<String, Pagination<Query>>() {
    override suspend fun run(params: String?): Pagination<Query> {
        // A null key throws IllegalArgumentException instead of reaching the repository.
        requireNotNull(params)
        return repository.getProductQueriesLoadMore(params)
    }

}
