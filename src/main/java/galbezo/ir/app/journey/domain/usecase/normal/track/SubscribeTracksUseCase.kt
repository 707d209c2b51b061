/*
 * Loads complete home-item track data: run rejects a null params string, then passes it to the
 * repository's getHomeItemCompleteData and returns that result.
 */
package galbezo.ir.app.journey.domain.usecase.normal.track

import galbezo.ir.app.journey.domain.exception.ApiErrorHandle
import galbezo.ir.app.journey.domain.model.HomeCompleteTrack
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class SubscribeTracksUseCase(
        private val repository: NormalRepository,
        private val apiErrorHandle: ApiErrorHandle
) : SingleUseCase<HomeCompleteTrack, String?>() {

    override suspend fun run(params: String?): HomeCompleteTrack {
        // A null params throws IllegalAccessException before the repository is reached.
        params ?: throw IllegalAccessException("Inserted URL is [Null], Please check it.")
        return repository.getHomeItemCompleteData(params)
    }
}
