/*
 * Subscribes the user to a song cut through the smart repository, tagging the purchase as a normal
 * cut.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeNormalCutUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Any, SongCut>() {
    override suspend fun run(params: SongCut?): Unit? {
        // A null cut returns null without touching the repository, so no request is made.
        if (params == null) return null
        return smartRepository.subscribeNormalCut(songId = params.songId, toneId = params.id, purchaseSource = PurchaseSource.NormalCut, referrerId = "")
    }
}
