package galbezo.ir.app.journey.domain.usecase.archive

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUserLikedVideosUseCase @Inject constructor(private val profileRepository: ProfileRepository) : SingleUseCase() {
    /**
     * Params are ignored; the repository result is returned typed as Any.
     */
    override suspend fun run(params: Any?): Any {
        return profileRepository.getUserLikedVideos()
    }
}
