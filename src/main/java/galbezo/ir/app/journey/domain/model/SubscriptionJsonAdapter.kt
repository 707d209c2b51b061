/*
 * Converts Subscription to and from JSON with Moshi, reading keys by their position in one options
 * table and passing each value to a Moshi adapter for its type. fromJson tracks which keys that
 * have a default were present in a bitmask. If both were present it calls the plain constructor;
 * otherwise it calls, through reflection, the constructor that fills in the defaults. toJson
 * writes the keys in the same order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * The index of each name is what selectName returns and what the when branches in fromJson
     * match on, so this order and those branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "package", "unsubscribe", "valid",
                "purchase_token", "is_reserved", "remaining_days", "auto_recharge",
                "expire_at", "expire_at_timestamp", "created_at", "activation_date")
    /**
     * Each adapter is shared by every property of its type, so id and remaining_days both use this
     * one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")
    private val nullablePackageAdapter: JsonAdapter<Package?> = moshi.adapter(Package::class.java,
            emptySet(), "pack")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unsubscribe")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "valid")
    /**
     * Not nullable, so a JSON null for any of the three dates is rejected.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(), "expireAt")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "expireAtTimestamp")
    /**
     * Cached so the reflective lookup happens once; volatile so other threads see the stored
     * value, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Subscription>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }

    override fun fromJson(reader: JsonReader): Subscription {
        var id: Int? = null
        var pack: Package? = null
        var unsubscribe: String? = null
        var valid: Boolean? = null
        var purchaseToken: String? = null
        var isReserved: Boolean? = null
        var remainingDays: Int? = null
        var autoRecharge: Boolean? = null
        var expireAt: Date? = null
        var expireAtTimestamp: Long? = null
        var createdAt: Date? = null
        var activationDate: Date? = null
        // All bits start set; bit n stands for constructor parameter n, and a cleared bit means
        // that value was read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> pack = nullablePackageAdapter.fromJson(reader)
                2 -> unsubscribe = nullableStringAdapter.fromJson(reader)
                3 -> valid = nullableBooleanAdapter.fromJson(reader)
                4 -> purchaseToken = nullableStringAdapter.fromJson(reader)
                5 -> isReserved = nullableBooleanAdapter.fromJson(reader)
                6 -> {
                    remainingDays = nullableIntAdapter.fromJson(reader)
                    // remainingDays is parameter 6 (0x40); its bit is cleared even when the JSON
                    // value is null.
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> autoRecharge = nullableBooleanAdapter.fromJson(reader)
                // An explicit null fails here at once, while a missing key fails only after the
                // loop.
                8 -> expireAt = dateAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("expireAt", "expire_at", reader)
                9 -> {
                    expireAtTimestamp = nullableLongAdapter.fromJson(reader)
                    // expireAtTimestamp is parameter 9, so bit 0x200.
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("createdAt", "created_at", reader)
                11 -> activationDate = dateAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("activationDate", "activation_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, so the reader moves on to the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -577 is -1 with 0x40 and 0x200 cleared, so both defaulted keys were present; if only
        // remaining_days came, mask0 is -65 and the else branch runs.
        if (mask0 == -577) {
            @Suppress("UNCHECKED_CAST")
            return Subscription(
                    id,
                    pack,
                    unsubscribe,
                    valid,
                    purchaseToken,
                    isReserved,
                    remainingDays,
                    autoRecharge,
                    expireAt ?: throw Util.missingProperty("expireAt", "expire_at", reader),
                    expireAtTimestamp,
                    createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                    activationDate ?: throw Util.missingProperty("activationDate", "activation_date", reader)
            )
        } else {
            // The parameter list is the twelve properties followed by the int mask and the marker
            // type.
            val localConstructor: Constructor<Subscription>? = this.constructorRef
                    ?: Subscription::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Package::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java,
                            Boolean::class.javaObjectType, Int::class.javaObjectType,
                            Boolean::class.javaObjectType, Date::class.java,
                            Long::class.javaObjectType, Date::class.java,
                            Date::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Bits still set in mask0 make the constructor use the property defaults; the required
            // dates are still checked and throw if missing.
            return localConstructor!!.newInstance(
                    id,
                    pack,
                    unsubscribe,
                    valid,
                    purchaseToken,
                    isReserved,
                    remainingDays,
                    autoRecharge,
                    expireAt ?: throw Util.missingProperty("expireAt", "expire_at", reader),
                    expireAtTimestamp,
                    createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                    activationDate ?: throw Util.missingProperty("activationDate", "activation_date", reader),
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all twelve names; whether a null value keeps its key depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            // A null subscription is rejected here, because writing a nullable value needs the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("package")
        nullablePackageAdapter.toJson(writer, value_.pack)
        writer.name("unsubscribe")
        nullableStringAdapter.toJson(writer, value_.unsubscribe)
        writer.name("valid")
        nullableBooleanAdapter.toJson(writer, value_.valid)
        writer.name("purchase_token")
        nullableStringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("is_reserved")
        nullableBooleanAdapter.toJson(writer, value_.isReserved)
        writer.name("remaining_days")
        nullableIntAdapter.toJson(writer, value_.remainingDays)
        writer.name("auto_recharge")
        nullableBooleanAdapter.toJson(writer, value_.autoRecharge)
        writer.name("expire_at")
        dateAdapter.toJson(writer, value_.expireAt)
        writer.name("expire_at_timestamp")
        nullableLongAdapter.toJson(writer, value_.expireAtTimestamp)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("activation_date")
        dateAdapter.toJson(writer, value_.activationDate)
        writer.endObject()
    }
}
