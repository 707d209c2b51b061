/*
 * Fetches one Track from NormalRepository by integer id.
 */
package galbezo.ir.app.journey.domain.usecase.normal.track

import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetTrackDetailUseCase @Inject constructor(
    private val repository: NormalRepository
) : SingleUseCase<Track, Int>() {
    override suspend fun run(params: Int?): Track? {
        // A null id skips the repository and returns null rather than throwing.
        return params?.let { repository.getTrackDetail(it) }
    }
}
