/*
 * Loads another paginated page of videos from a url the caller supplies, handing that url to the
 * video repository.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

/**
 * UseCase to load more videos from the given url
 */
class GetVideoMoreItemsUseCase @Inject constructor(
    private val videoRepository: VideoRepository
) : SingleUseCase<Pagination<Video>, String?>() {
    override suspend fun run(params: String?): Pagination<Video> {
        // A non-null url goes to the repository as it is. Null skips the call and throws
        // IllegalAccessException with a message about the url.
        return params?.let {
            videoRepository.getVideoMoreItems(params)
        } ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
    }
}
