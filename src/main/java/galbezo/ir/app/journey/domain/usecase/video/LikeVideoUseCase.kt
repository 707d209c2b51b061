/*
 * Likes one video by its id through the injected VideoRepository and produces no value.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class LikeVideoUseCase @Inject constructor(
    private val repository: VideoRepository
): SingleUseCase<Unit, Int?>() {

    override suspend fun run(params: Int?) {
        // A null id throws here, so the repository is never called without an id.
        if (params == null)
            throw IllegalAccessException("Id is [Null], Please check it.")

        repository.likeVideo(params)
    }

}
