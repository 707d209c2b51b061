/*
 * Asks the smart repository to create a manual cut of a tone from purchase details. The tone id is
 * sent as its own argument, while start, end and group id are packed into a ManualCutRequestBody.
 */
package galbezo.ir.app.journey.domain.usecase.smart.pishvaz

import galbezo.ir.app.journey.domain.model.ManualCutRequestBody
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import javax.inject.Inject

class CreateManualCutUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<PurchaseInfo, Any>() {

    override suspend fun run(params: PurchaseInfo?) {
        // Throws IllegalArgumentException on null params, and smart-casts params to non-null for
        // the reads below.
        requireNotNull(params)
        // Missing bounds are sent as empty strings, not null; for example, startFrom null with
        // endAt "00:30" gives a body of ("", "00:30", groupId).
        smartRepository.createManualCut(
            params.toneId,
            ManualCutRequestBody(params.startFrom ?: "", params.endAt ?: "", params.groupId)
        )
    }
}
