/*
 * Loads the paginated search home content from the repository with no arguments. The Any?
 * parameter exists only to fit the base use case and is never read.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetSearchHomeUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    DataStateSimpleUseCase<Any?, Pagination<Home>>() {
    override suspend fun run(params: Any?): Pagination<Home> {
        return searchRepository.getSearchHome()
    }
}
