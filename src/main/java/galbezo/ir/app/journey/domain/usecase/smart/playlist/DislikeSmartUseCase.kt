/*
 * Sends a dislike for an id, with the kind of item named by the mutable type field that the caller
 * sets before running.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DislikeSmartUseCase @Inject constructor(
    private val repository: SmartRepository
) : SingleUseCase<Unit, Int?>() {

    /**
     * Passed to the repository exactly as stored on each run, so it must be assigned before run is
     * called.
     */
    var type: String = ""

    /**
     * A null id throws IllegalAccessException before the repository call.
     */
    override suspend fun run(params: Int?) {
        if (params == null) throw IllegalAccessException("Inserted AlbumId is [Null], Please check it.")
        repository.disLike(type, params)
    }
}
