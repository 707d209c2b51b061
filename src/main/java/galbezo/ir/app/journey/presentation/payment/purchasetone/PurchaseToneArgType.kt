/*
 * Describes the item a tone purchase starts from, as a sealed Serializable type that is passed
 * whole as one navigation argument. Each case hands its referrer to the base referrerId, and
 * ManualCut always passes null.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone

import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track

import com.android.player.domain.model.ASong

import java.io.Serializable

/**
 * Being Serializable and not Parcelable makes TonePurchaseBottomSheetArgs store it with
 * putSerializable.
 */
sealed class PurchaseToneArgType(val referrerId: String?) : Serializable {
    data class NormalCut(val songCut: SongCut, val referrer: String? = null) : PurchaseToneArgType(referrer)

    data class SystemTrack(val track: Track, val referrer: String? = null) : PurchaseToneArgType(referrer)

    data class Cut(val songCut: SongCut, val referrer: String? = null) : PurchaseToneArgType(referrer)

    data class ManualCut(val song: ASong, val startPos: String, val endPos: String) : PurchaseToneArgType(null)
}
