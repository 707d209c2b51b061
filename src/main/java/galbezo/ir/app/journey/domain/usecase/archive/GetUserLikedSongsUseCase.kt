/*
 * Returns the user's liked songs by passing the repository result straight through, with no
 * filtering or mapping.
 */
package galbezo.ir.app.journey.domain.usecase.archive

import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUserLikedSongsUseCase @Inject constructor(private val profileRepository: ProfileRepository) : SingleUseCase<List<Song>, Any>() {
    /**
     * Params are ignored.
     */
    override suspend fun run(params: Any?): List<Song> {
        // Any exception from the repository leaves run unchanged.
        return profileRepository.getUserLikedSongs()
    }
}
