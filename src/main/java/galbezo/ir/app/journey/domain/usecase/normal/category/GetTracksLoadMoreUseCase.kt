/*
 * Fetches a further page of tracks for the url passed as the parameter, handing it straight to the
 * repository.
 */
package galbezo.ir.app.journey.domain.usecase.normal.category

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetTracksLoadMoreUseCase @Inject constructor(private val repository: NormalRepository) :
    DataStateSimpleUseCase<String, Pagination<Track>>() {
    override suspend fun run(params: String?): Pagination<Track> {
        // A null url throws IllegalArgumentException, so the repository is only ever called with a
        // non-null url.
        return requireNotNull(params) { "url can not be null" }.let {
            repository.getTracksLoadMore(params)
        }
    }
}
