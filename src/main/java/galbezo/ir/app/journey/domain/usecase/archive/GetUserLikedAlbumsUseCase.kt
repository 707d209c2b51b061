/*
 * Returns the user's liked albums by passing the repository result straight through, with no
 * filtering or mapping.
 */
package galbezo.ir.app.journey.domain.usecase.archive

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUserLikedAlbumsUseCase @Inject constructor(private val profileRepository: ProfileRepository) : SingleUseCase<List<Album>, Any>() {
    /**
     * Params are ignored.
     */
    override suspend fun run(params: Any?): List<Album> {
        // Any exception from the repository leaves run unchanged.
        return profileRepository.getUserLikedAlbums()
    }
}
