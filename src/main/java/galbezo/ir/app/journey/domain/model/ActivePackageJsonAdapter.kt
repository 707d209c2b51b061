/*
 * Reads and writes ActivePackage as a JSON object with Moshi. fromJson matches each name against a
 * fixed option table, decodes the value with a per-type delegate adapter, and records in a bit
 * mask which properties were seen. It then builds the object through the Kotlin default-argument
 * constructor, found by reflection once and cached, so unseen properties take their declared
 * defaults. toJson writes every property under its JSON name in the same order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ActivePackageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivePackage>() {
    /**
     * The index order here is the contract for the when branches in fromJson: index 0 is id and 13
     * is bank_payment, and each index also picks the mask bit that its branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "package", "unsubscribe", "valid", "purchase_token", "auto_recharge",
            "is_reserved", "remaining_days", "activation_date", "expire_at", "created_at",
            "transaction_type", "transaction_id", "bank_payment")

    /**
     * Delegates are looked up once, when this adapter is built, so a type Moshi cannot handle
     * fails here rather than during parsing; the last argument only names the property in Moshi's
     * error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullablePackageAdapter: JsonAdapter<Package?> = moshi.adapter(Package::class.java,
            emptySet(), "pack")

    /**
     * Shared by unsubscribe and purchase_token, just as the Int adapter serves id, remaining_days,
     * transaction_type and transaction_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unsubscribe")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")

    /**
     * Serves all three date fields, so the Moshi instance passed in must know how to handle
     * java.util.Date.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "activationDate")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "bankPayment")

    /**
     * Caches the reflective constructor across calls. Two threads parsing for the first time may
     * each look it up, and the later store replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<ActivePackage>? = null

    /**
     * Capacity 35 is the exact result length: 21 for the prefix, 13 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ActivePackage").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivePackage {
        var id: Int? = null
        var pack: Package? = null
        var unsubscribe: String? = null
        var valid: Boolean? = null
        var purchaseToken: String? = null
        var autoRecharge: Boolean? = null
        var isReserved: Boolean? = null
        var remainingDays: Int? = null
        var activationDate: Date? = null
        var expireAt: Date? = null
        var createdAt: Date? = null
        var transactionType: Int? = null
        var transactionId: Int? = null
        var bankPayment: Long? = null
        // All bits start set, which means every parameter uses its default; decoding option index
        // i clears bit i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Example: a body with only id and valid clears bits 0 and 3, which leaves
                    // 0xfffffff6, so twelve properties fall back to defaults. A JSON null still
                    // clears the bit.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pack = nullablePackageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    unsubscribe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    valid = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    purchaseToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    autoRecharge = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isReserved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    remainingDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    activationDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    expireAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    createdAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    transactionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    transactionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    bankPayment = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // The trailing primitive Int and DefaultConstructorMarker parameters select the Kotlin
        // default-argument constructor, which takes the mask after the fourteen properties.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ActivePackage> = this.constructorRef ?:
                ActivePackage::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Package::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Date::class.java, Date::class.java, Date::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Arguments must follow the parameter types listed above. A set bit makes the constructor
        // ignore that slot in favour of the default, and the marker is passed as null.
        return localConstructor.newInstance(id, pack, unsubscribe, valid, purchaseToken,
                autoRecharge, isReserved, remainingDays, activationDate, expireAt, createdAt,
                transactionType, transactionId, bankPayment, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ActivePackage?) {
        // Writing nullable values is left to a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written in the order of the options table, including those of
        // null properties; the delegate adapters and the writer decide how a null is emitted.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("package")
        nullablePackageAdapter.toJson(writer, value.pack)
        writer.name("unsubscribe")
        nullableStringAdapter.toJson(writer, value.unsubscribe)
        writer.name("valid")
        nullableBooleanAdapter.toJson(writer, value.valid)
        writer.name("purchase_token")
        nullableStringAdapter.toJson(writer, value.purchaseToken)
        writer.name("auto_recharge")
        nullableBooleanAdapter.toJson(writer, value.autoRecharge)
        writer.name("is_reserved")
        nullableBooleanAdapter.toJson(writer, value.isReserved)
        writer.name("remaining_days")
        nullableIntAdapter.toJson(writer, value.remainingDays)
        writer.name("activation_date")
        nullableDateAdapter.toJson(writer, value.activationDate)
        writer.name("expire_at")
        nullableDateAdapter.toJson(writer, value.expireAt)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value.createdAt)
        writer.name("transaction_type")
        nullableIntAdapter.toJson(writer, value.transactionType)
        writer.name("transaction_id")
        nullableIntAdapter.toJson(writer, value.transactionId)
        writer.name("bank_payment")
        nullableLongAdapter.toJson(writer, value.bankPayment)
        writer.endObject()
    }
}
