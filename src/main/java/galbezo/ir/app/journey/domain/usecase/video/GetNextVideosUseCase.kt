/*
 * Returns the repository's paginated next videos for the given id, running under the data-state
 * simple use case base.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetNextVideosUseCase @Inject constructor(
    private val videoRepository: VideoRepository
) : DataStateSimpleUseCase<Int?, Pagination<Video>>() {

    /**
     * requireNotNull turns a null id into an IllegalArgumentException before the repository is
     * called.
     */
    override suspend fun run(params: Int?): Pagination<Video> = videoRepository.getNextVideos(requireNotNull(params))
}
