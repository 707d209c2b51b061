/*
 * Loads another page of home content from a URL string through SmartRepository, returning a
 * Pagination of Home; unlike the other search use cases here, it depends on SmartRepository rather
 * than SearchRepository.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetHomeLoadMoreUseCase @Inject constructor(
    private val smartRepository: SmartRepository
): DataStateSimpleUseCase<String, Pagination<Home>>() {

    override suspend fun run(params: String?): Pagination<Home> {
        // A null URL throws IllegalAccessException before the repository call.
        params ?: throw IllegalAccessException("Inserted params are [Null], Please check it.")
        return smartRepository.getHomeLoadMore(url = params)
    }
}
