/*
 * Fetches the detail of one video from the repository by its id, as a data-state simple use case.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetVideoDetailUseCase @Inject constructor(
    private val videoRepository: VideoRepository
) : DataStateSimpleUseCase<Int?, Video>() {

    /**
     * requireNotNull rejects a null id with IllegalArgumentException before the repository call.
     */
    override suspend fun run(params: Int?): Video = videoRepository.getVideoDetail(requireNotNull(params))
}
