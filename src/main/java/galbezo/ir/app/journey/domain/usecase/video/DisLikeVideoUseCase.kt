/*
 * Sends a dislike for one video id to the video repository and returns nothing, as a single-result
 * use case.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class DisLikeVideoUseCase @Inject constructor(
    private val repository: VideoRepository
) : SingleUseCase<Unit, Int?>() {
    override suspend fun run(params: Int?): Unit {

        // A null id throws IllegalAccessException before any repository call is made.
        params?.let {
            repository.dislikeVideo(params)
        } ?: throw IllegalAccessException("Id is [Null], Please check it.")
    }
}
