/*
 * Loads a further page of NormalSearchItem results from NormalRepository, addressed by a URL
 * string.
 */
package galbezo.ir.app.journey.domain.usecase.normal.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.search.NormalSearchItem
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

internal class GetNormalSearchMoreItemsUseCase @Inject constructor(
    private val normalRepository: NormalRepository,
) : DataStateSimpleUseCase<String, Pagination<NormalSearchItem>>() {

    override suspend fun run(params: String?): Pagination<NormalSearchItem> {
        // Only null is rejected here; an empty or malformed URL is passed on unchecked.
        requireNotNull(params)
        return normalRepository.normalSearchMoreItems(url = params)
    }
}
