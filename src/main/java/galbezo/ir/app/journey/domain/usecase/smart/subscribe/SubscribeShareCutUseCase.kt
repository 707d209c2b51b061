/*
 * Sends a shared-cut subscription through the same repository call as the normal-cut use case. It
 * is tagged PurchaseSource.SharedCut instead and carries the PurchaseInfo's referrer id along.
 */
package galbezo.ir.app.journey.domain.usecase.smart.subscribe

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource
import javax.inject.Inject

class SubscribeShareCutUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<PurchaseInfo, Any>() {
    override suspend fun run(params: PurchaseInfo?) {
        // Null params throw here, before any repository call is made.
        if (params == null) throw IllegalAccessException("Inserted purchaseInfo is [Null], Please check it.")
        // A null referrerId is replaced with an empty string, so the call always receives a
        // non-null referrer.
        smartRepository.subscribeNormalCut(
            params.toneId,
            params.toneId,
            PurchaseSource.SharedCut,
            params.referrerId ?: ""
        )
    }
}
