/*
 * Fetches a Pagination of SongCut items from ProfileRepository and returns it unchanged.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetUserTonesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Pagination<SongCut>, Any?>() {

    /**
     * params is never read, so any value, including null, produces the same repository call.
     */
    override suspend fun run(params: Any?) : Pagination<SongCut> {
        return profileRepository.getUserTones()
    }
}
