/*
 * Loads the next page of albums from a URL string, returning the repository's Pagination of Album
 * without changing it.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetAlbumPaginateLoadMoreUseCase @Inject constructor(
    private val searchRepository: SearchRepository
): DataStateSimpleUseCase<String, Pagination<Album>>() {

    override suspend fun run(params: String?): Pagination<Album> {
        // The elvis throw rejects a null URL with IllegalAccessException and smart-casts params to
        // String for the repository call.
        params ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
        return searchRepository.getAlbumPaginateLoadMore(url = params)
    }
}
