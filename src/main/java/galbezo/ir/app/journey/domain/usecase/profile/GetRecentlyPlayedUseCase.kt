/*
 * Returns whatever ProfileRepository.getRecentlyPlayed yields, typed as Any, through
 * DataStateSimpleUseCase. Params are ignored, so callers must cast the result themselves.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetRecentlyPlayedUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    DataStateSimpleUseCase<Any, Any>() {
    override suspend fun run(params: Any?): Any =
        profileRepository.getRecentlyPlayed()
}
