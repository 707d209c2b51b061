/*
 * Converts tone prices between the domain TonePrice and the stored TonePriceEntity, filling any
 * null domain field with zero on the way to storage.
 */
package galbezo.ir.app.journey.domain.mapper

import galbezo.ir.app.journey.data.model.TonePriceEntity
import galbezo.ir.app.journey.domain.model.TonePrice

object TonePriceMapper {
    /**
     * A null toneType, setType or duration becomes 0 and a null price becomes 0L; for example,
     * price null with duration 30 gives an entity with price 0L and duration 30.
     */
    fun convertTonePriceToEntity(tonePrice: TonePrice): TonePriceEntity =
        TonePriceEntity(
            toneType =  tonePrice.toneType ?: 0,
            setType = tonePrice.setType ?: 0,
            duration = tonePrice.duration ?: 0,
            price = tonePrice.price ?: 0L
        )

    /**
     * Values are copied back as stored, so a field that was null before storage returns as zero.
     */
    fun convertEntityToTonePrice(tonePriceEntity: TonePriceEntity): TonePrice =
        TonePrice(
            toneType = tonePriceEntity.toneType,
            setType = tonePriceEntity.setType,
            duration = tonePriceEntity.duration,
            price = tonePriceEntity.price
        )
}
