/*
 * Fetches one track's details from the repository as a single-result use case.
 */
package galbezo.ir.app.journey.domain.usecase.normal.track

import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetTrackDetailsUseCase(private val repository: NormalRepository) : SingleUseCase<Track?, String?>() {

    override suspend fun run(params: String?): Track? {
        // A null key throws before any repository call; a null track from the repository passes
        // straight back.
        if (params == null) throw IllegalAccessException("Inserted URL is [Null], Please check it.")
        return repository.getTrackDetails(params)
    }
}
