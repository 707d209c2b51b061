/*
 * Subscribes to a song cut by handing the PurchaseInfo's tone id to the smart repository. Unlike
 * the other cut use cases, it passes no purchase source, group or referrer.
 */
package galbezo.ir.app.journey.domain.usecase.smart.subscribe

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import javax.inject.Inject

class SubscribeSongCutUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<PurchaseInfo, Any>() {
    override suspend fun run(params: PurchaseInfo?) {
        // Null params throw before the repository is reached.
        if (params == null) throw IllegalAccessException("Inserted PurchaseInfo is [Null], Please check it.")
        // The same tone id is passed as both arguments.
        smartRepository.subscribeSongCut(params.toneId, params.toneId)
    }
}
