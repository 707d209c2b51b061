/*
 * Sends a dislike for an album id to SmartRepository under the "album" key; a null id throws
 * IllegalAccessException and never reaches the repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class DisLikeAlbumUseCase(private val repository: SmartRepository) : SingleUseCase<Unit, Int>() {
    override suspend fun run(params: Int?) {
        return params?.let { repository.disLike("album", it) }
            ?: throw IllegalAccessException("Inserted AlbumId is [Null], Please check it.")
    }
}
