/*
 * Searches Pishvaz tracks for a query string through the repository and returns its
 * TrackSearchResult as is.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.TrackSearchResult
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class SearchPishvazTracksUseCase @Inject constructor(
    private val normalRepository: NormalRepository
) :
    DataStateSimpleUseCase<String, TrackSearchResult>() {

    override suspend fun run(params: String?): TrackSearchResult {
        // Unlike the other use cases here, which use requireNotNull and so raise
        // IllegalArgumentException, a null query raises IllegalAccessException, so callers that
        // catch by type must expect this type.
        if (params == null) {
            throw IllegalAccessException("Inserted params are [Null], Please check it.")
        }
        return normalRepository.searchPishvazTracks(params)
    }
}
