/*
 * Loads another page of Home search items from the url given as the parameter, which is passed
 * unchanged to the repository.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetSearchSingersLoadMoreUseCase @Inject constructor(
    private val searchRepository: SearchRepository) :
    DataStateSimpleUseCase<String?, Pagination<Home>>() {
    override suspend fun run(params: String?): Pagination<Home> {
        // A null url throws IllegalAccessException from the message lambda; an empty string is not
        // rejected here and reaches the repository as is.
        requireNotNull(params) { throw IllegalAccessException("Inserted url is [Null], Please check it.") }
        return searchRepository.getSearchSingersLoadMoreAsync(params)
    }
}
