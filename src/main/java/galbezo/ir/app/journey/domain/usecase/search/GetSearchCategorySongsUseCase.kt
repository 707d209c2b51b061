/*
 * Fetches the paginated songs of one search category, by id, directly from the repository.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetSearchCategorySongsUseCase @Inject constructor(
    private val searchRepository: SearchRepository) :
    DataStateSimpleUseCase<Int?, Pagination<Song>>() {
    override suspend fun run(params: Int?): Pagination<Song> {
        // A null id throws IllegalAccessException from the message lambda; otherwise params is
        // smart-cast to Int for the repository call.
        requireNotNull(params) { throw IllegalAccessException("Inserted CategoryId is [Null], Please check it.") }
        return searchRepository.getSearchCategorySongs(params)
    }
}
