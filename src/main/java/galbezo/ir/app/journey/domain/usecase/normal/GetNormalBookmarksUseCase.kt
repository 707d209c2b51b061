/*
 * Returns the BookmarkNormal list from NormalRepository. The params are typed Any and never read,
 * so any value, null included, makes the same call.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetNormalBookmarksUseCase(private val repository: NormalRepository) :
    SingleUseCase<List<galbezo.ir.app.journey.domain.model.BookmarkNormal>, Any>() {
    override suspend fun run(params: Any?) = repository.getNormalBookmarkList()
}
