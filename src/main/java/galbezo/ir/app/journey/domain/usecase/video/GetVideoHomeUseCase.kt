/*
 * Loads the video home as paginated home items straight from the repository, with no input of its
 * own.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

/**
 * UseCase to load the video home
 */
class GetVideoHomeUseCase @Inject constructor(
    private val repository: VideoRepository
) : SingleUseCase<Pagination<Home>, Any?>() {
    /**
     * params is ignored, so any value, including null, leads to the same repository call.
     */
    override suspend fun run(params: Any?): Pagination<Home> {
        return repository.getVideoHome()
    }
}
