/*
 * Loads another page of singers from the url given as the parameter, handing it unchanged to the
 * repository and returning its Pagination.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetSingerPaginateLoadMoreUseCase @Inject constructor(
    private val searchRepository: SearchRepository) : DataStateSimpleUseCase<String?,
        Pagination<Singer>>() {
    override suspend fun run(params: String?): Pagination<Singer> {
        // A null url throws IllegalAccessException from the message lambda rather than
        // IllegalArgumentException; an empty string still passes.
        requireNotNull(params) { throw IllegalAccessException("Inserted url is [Null], Please check it.") }
        return searchRepository.getSingerPaginateLoadMore(params)
    }
}
