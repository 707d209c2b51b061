/*
 * Turns a PurchaseInfo into a normal-cut subscription request on the smart repository. The request
 * is tagged with PurchaseSource.NormalCut, and no referrer is taken from the params.
 */
package galbezo.ir.app.journey.domain.usecase.smart.subscribe

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource
import javax.inject.Inject

class SubscribeNormalCutUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<PurchaseInfo, Any>() {
    override suspend fun run(params: PurchaseInfo?) {
        // A null PurchaseInfo is rejected with an exception before the repository is reached, so
        // no request is sent.
        if (params == null) throw IllegalAccessException("Inserted PurchaseInfo is [Null], Please check it.")

        // The tone id fills both id arguments. An empty string is passed instead of referrerId,
        // unlike in the shared-cut use case.
        smartRepository.subscribeNormalCut(
            params.toneId,
            params.toneId,
            PurchaseSource.NormalCut,
            ""
        )
    }
}
