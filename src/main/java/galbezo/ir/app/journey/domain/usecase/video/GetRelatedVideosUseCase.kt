/*
 * Returns the repository's paginated list of videos related to the given id, running under the
 * data-state simple use case base.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetRelatedVideosUseCase @Inject constructor(
    private val videoRepository: VideoRepository
) : DataStateSimpleUseCase<Int?, Pagination<Video>>() {

    /**
     * A null id fails in requireNotNull with IllegalArgumentException, so the repository is only
     * called with a real id.
     */
    override suspend fun run(params: Int?): Pagination<Video> =
        videoRepository.getRelatedVideos(requireNotNull(params))
}
