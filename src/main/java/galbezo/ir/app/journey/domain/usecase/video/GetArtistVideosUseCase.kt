/*
 * Loads a paginated list of one artist's videos by passing the given id to the repository's
 * singer-videos query.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetArtistVideosUseCase @Inject constructor(
    private val videoRepository: VideoRepository
) : SingleUseCase<Pagination<Video>, Int?>() {

    override suspend fun run(params: Int?): Pagination<Video> {
        // Inside let the id is non-null. A null id skips the query and throws
        // IllegalAccessException instead.
        return params?.let {
            videoRepository.getSingerVideos(it)
        } ?: throw IllegalAccessException("Inserted Id is [Null], Please check it.")
    }
}
