/*
 * Returns the user's liked videos by passing the repository result straight through, with no
 * filtering or mapping.
 */
package galbezo.ir.app.journey.domain.usecase.archive

import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUserLikedVideosUseCase @Inject constructor(private val profileRepository: ProfileRepository) : SingleUseCase<List<Video>, Any>() {
    /**
     * Params are ignored.
     */
    override suspend fun run(params: Any?): List<Video> {
        // Any exception thrown by the repository leaves run unchanged.
        return profileRepository.getUserLikedVideos()
    }
}
