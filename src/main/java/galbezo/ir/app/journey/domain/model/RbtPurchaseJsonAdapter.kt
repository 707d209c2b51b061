/*
 * Converts RbtPurchase to and from JSON with Moshi, handing each value to an adapter for its type
 * that is fetched once from the supplied Moshi instance. Reading matches keys against a fixed
 * table of names and skips unknown keys. It then builds the object in one of two ways: a direct
 * constructor call when the defaulted status key was present, or a cached reflective call to the
 * synthetic default-arguments constructor, steered by a bit mask. Writing emits the same twelve
 * names in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class RbtPurchaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RbtPurchase>() {

    /**
     * selectName returns the index of the matching name in this list, so the order here must match
     * the numbered branches in fromJson (0 is "id", 11 is "status").
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "image", "item_name", "active_tone_id", "item_id", "purchase_type",
        "tone_time", "play_status", "singer_name", "created_time", "expire_date", "status",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * One adapter serves every property of its type, so this string adapter reads and writes
     * image, item_name and tone_time.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")
    /**
     * Shared by active_tone_id, item_id, purchase_type and status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "activeToneId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playStatus")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "singerName"
    )
    /**
     * Shared by created_time and expire_date. How a Date is parsed depends on the Date adapter
     * registered with this Moshi.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "createdTime")

    /**
     * Caches the reflective constructor after its first lookup. Volatile makes the cached value
     * visible across threads, though two threads may both do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RbtPurchase>? = null

    override fun fromJson(reader: JsonReader): RbtPurchase? {
        reader.beginObject()
        // A key missing from the JSON leaves its local at null, which matches the property's value
        // when it is absent.
        var id: Long? = null
        var image: String? = null
        var itemName: String? = null
        var activeToneId: Int? = null
        var itemId: Int? = null
        var purchaseType: Int? = null
        var toneTime: String? = null
        var playStatus: Boolean? = null
        var singerName: List<String>? = null
        var createdTime: Date? = null
        var expireDate: Date? = null
        var status: Int? = null

        // Bit i set means constructor parameter i still needs its default. The mask starts as all
        // ones, and only bit 11 (status) is ever cleared because status is the only parameter with
        // a default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> itemName = nullableStringAdapter.fromJson(reader)
                3 -> activeToneId = nullableIntAdapter.fromJson(reader)
                4 -> itemId = nullableIntAdapter.fromJson(reader)
                5 -> purchaseType = nullableIntAdapter.fromJson(reader)
                6 -> toneTime = nullableStringAdapter.fromJson(reader)
                7 -> playStatus = nullableBooleanAdapter.fromJson(reader)
                8 -> singerName = nullableListOfStringAdapter.fromJson(reader)
                9 -> createdTime = nullableDateAdapter.fromJson(reader)
                10 -> expireDate = nullableDateAdapter.fromJson(reader)
                11 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    // 0x800 is 1 shl 11, the bit for status. The bit is cleared even when the JSON
                    // value is null, because the key was present.
                    mask = mask and 0x800.inv() // clear bit 11
                }
                -1 -> {
                    // An unrecognised key has its name and whole value consumed so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -0x801 is -1 with only bit 11 cleared, meaning status appeared in the input, so the
        // regular constructor can take every value as read.
        if (mask == -0x801) {
            // fast path: all set
            @Suppress("UNCHECKED_CAST")
            return RbtPurchase(
                id, image, itemName, activeToneId, itemId, purchaseType, toneTime,
                playStatus, singerName, createdTime, expireDate, status,
            )
        }

        // The synthetic constructor takes the twelve properties, then an int mask and a
        // DefaultConstructorMarker. These types must match the primary constructor's parameters in
        // order, or the lookup fails.
        val ctor = constructorRef
            ?: RbtPurchase::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, List::class.java,
                Date::class.java, Date::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply { constructorRef = this }

        // When status was absent, the mask is -1, so bit 11 tells the constructor to use status's
        // default of null. The trailing null fills the marker slot.
        return ctor.newInstance(
            id, image, itemName, activeToneId, itemId, purchaseType, toneTime,
            playStatus, singerName, createdTime, expireDate, status, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RbtPurchase?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The names written match the option names, so output read back through fromJson lands in
        // the same properties.
        writer.name("id"); nullableLongAdapter.toJson(writer, value.id)
        writer.name("image"); nullableStringAdapter.toJson(writer, value.image)
        writer.name("item_name"); nullableStringAdapter.toJson(writer, value.itemName)
        writer.name("active_tone_id"); nullableIntAdapter.toJson(writer, value.activeToneId)
        writer.name("item_id"); nullableIntAdapter.toJson(writer, value.itemId)
        writer.name("purchase_type"); nullableIntAdapter.toJson(writer, value.purchaseType)
        writer.name("tone_time"); nullableStringAdapter.toJson(writer, value.toneTime)
        writer.name("play_status"); nullableBooleanAdapter.toJson(writer, value.playStatus)
        writer.name("singer_name"); nullableListOfStringAdapter.toJson(writer, value.singerName)
        writer.name("created_time"); nullableDateAdapter.toJson(writer, value.createdTime)
        writer.name("expire_date"); nullableDateAdapter.toJson(writer, value.expireDate)
        writer.name("status"); nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RbtPurchase)"
}
