/*
 * Loads a paginated list of tracks related to the item behind a URL by delegating to the normal
 * repository's relatedTrack call; a null URL is rejected with IllegalAccessException before the
 * repository is reached.
 */
package galbezo.ir.app.journey.domain.usecase.normal.track

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class RelatedTracksUseCase
@Inject constructor(private val repository: NormalRepository) :
    SingleUseCase<Pagination<Track>, String>() {
    override suspend fun run(params: String?): Pagination<Track> =
        params?.let { repository.relatedTrack(it) }
            ?: throw IllegalAccessException("Inserted URL is [Null], Please check it.")
}
