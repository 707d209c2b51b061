/*
 * Creates a manual ring-back cut for a song id, using start and end times held in mutable fields
 * that the caller sets before running.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.ManualCutRequestBody
import galbezo.ir.app.journey.domain.model.RingBack
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class CreateRingBackUseCase
@Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<Unit, Int>() {
    // Both times default to "00:00" and keep the last assigned values between runs, because the
    // instance holds them rather than the parameter.
    var startFrom: String = "00:00"
    var endFrom: String = "00:00"
    override suspend fun run(params: Int?) {
        params?.let {
            val ringBack: RingBack = RingBack(startFrom, endFrom)
            // The id goes as the first argument and the times travel in the request body; a null
            // id ends in the exception below.
            smartRepository.createManualCut(it, ManualCutRequestBody(ringBack.startFrom, ringBack.endAt))
        }
            ?: throw IllegalAccessException("Inserted Id is [Null], Please check it.")
    }

}
