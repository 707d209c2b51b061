/*
 * Asks NormalRepository to subscribe to a track, taking the track id and an optional referrer id
 * from a PurchaseInfo.
 */
package galbezo.ir.app.journey.domain.usecase.normal.track

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo

import javax.inject.Inject

class SubscribeTrackUseCase @Inject constructor(
    private val normalRepository: NormalRepository
) : DataStateSimpleUseCase<PurchaseInfo, Any>() {

    override suspend fun run(params: PurchaseInfo?): Unit {
        // When params is null, the message lambda throws IllegalAccessException itself.
        requireNotNull(params) {
            throw IllegalAccessException("Inserted PurchaseInfo is [Null], Please check it.")
        }
        // A null referrerId is replaced by an empty string before the call; the declared Any
        // result is never produced, since run returns Unit.
        normalRepository.subscribeTrack(
            trackId = params.toneId,
            referrerId = params.referrerId ?: ""
        )
    }
}
