/*
 * Sends a dislike for a smart item, pairing the id passed to run with the type field, and throws
 * IllegalAccessException for a null id.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DislikeSmartUseCase
@Inject constructor(private val repository: SmartRepository) : SingleUseCase<Unit, Int>() {
    // Callers set type before running; its current value is read on every call and passed ahead of
    // the id.
    var type: String = ""
    override suspend fun run(params: Int?) {
        params?.let { repository.disLike(type, it) }
            ?: throw IllegalAccessException("Inserted AlbumId is [Null], Please check it.")
    }
}
