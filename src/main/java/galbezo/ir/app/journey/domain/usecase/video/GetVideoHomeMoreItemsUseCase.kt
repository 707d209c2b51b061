/*
 * Loads another paginated page of video home items from the url passed in. It leaves the request
 * entirely to the video repository.
 */
package galbezo.ir.app.journey.domain.usecase.video

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.VideoRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

/**
 * UseCase to load more video home items from the given url
 */
class GetVideoHomeMoreItemsUseCase @Inject constructor(
    private val repository: VideoRepository
) : SingleUseCase<Pagination<Home>, String?>() {
    override suspend fun run(params: String?): Pagination<Home> {
        // Inside let the url is non-null and goes straight to the repository. A null url throws
        // IllegalAccessException instead.
        return params?.let {
            repository.getVideoHomeMoreItems(it)
        } ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
    }
}
