/*
 * Lists the tone purchase variants. As an enum it is Serializable, so
 * TonePurchaseBottomSheetDirections stores it with putSerializable.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone

enum class PurchaseToneType {
    TYPE_TRACK,
    TYPE_NORMAL_CUT_ALL,
    TYPE_SHARED,
    TYPE_SHARED_SPECIAL,
    TYPE_SHARED_ALL,
    TYPE_SONG_CUT,
    TYPE_SONG_CUT_SPECIAL,
    TYPE_SONG_CUT_ALL,
    TYPE_UGC,
    TYPE_UGC_SPECIAL,
    TYPE_UGC_ALL,
    TYPE_MANUAL,
    TYPE_MANUAL_SPECIAL,
    TYPE_MANUAL_ALL,
    ;
}
