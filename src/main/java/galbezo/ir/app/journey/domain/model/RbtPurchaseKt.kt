/*
 * Holds the status value meaning an active tone and the integer codes compared against
 * purchaseType.
 */
@file:JvmName("RbtPurchaseKt")

package galbezo.ir.app.journey.domain.model

const val ACTIVE_RBT_STATUS = 20

const val KEY_NORMAL = 1
const val KEY_ALBUM = 2
const val KEY_ARTIST = 3
const val KEY_CUT = 4
const val KEY_SMART_COLLECTION = 5
const val KEY_SONG = 6
const val KEY_SINGLE_PURCHASE = 7
