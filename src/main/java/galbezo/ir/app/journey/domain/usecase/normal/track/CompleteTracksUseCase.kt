/*
 * Fetches the full home-item data for a URL through the normal repository, passing the string
 * parameter through unchanged and throwing IllegalAccessException when it is null.
 */
package galbezo.ir.app.journey.domain.usecase.normal.track

import galbezo.ir.app.journey.domain.model.HomeCompleteTrack
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class CompleteTracksUseCase
@Inject constructor(private val repository: NormalRepository) :
    SingleUseCase<HomeCompleteTrack, String>() {
    override suspend fun run(params: String?): HomeCompleteTrack =
        params?.let { repository.getHomeItemCompleteData(it) }
            ?: throw IllegalAccessException("Inserted URL is [Null], Please check it.")
}
