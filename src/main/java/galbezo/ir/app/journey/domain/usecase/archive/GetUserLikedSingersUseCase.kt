/*
 * Returns the user's liked singers by passing the repository result straight through, with no
 * filtering or mapping.
 */
package galbezo.ir.app.journey.domain.usecase.archive

import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUserLikedSingersUseCase @Inject constructor(private val profileRepository: ProfileRepository) : SingleUseCase<List<Singer>, Any>() {
    /**
     * Params are ignored.
     */
    override suspend fun run(params: Any?): List<Singer> {
        // Any exception thrown by the repository leaves run unchanged.
        return profileRepository.getUserLikedSingers()
    }
}
