/*
 * Converts JSON objects to and from Package values, sharing four child adapters chosen by value
 * type. fromJson reads each known key once into a local and clears that key's bit in a mask. It
 * then passes the locals and the mask to Package's Kotlin default-argument constructor, which it
 * finds by reflection once and caches in constructorRef. A bit left set makes that parameter take
 * Package's declared default. Only "id" is required, and toJson writes every key back in a fixed
 * order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Package>() {
    /**
     * selectName returns positions in this list, so index 0 is "id" and 10 is "price_to_show";
     * reordering it without the when branches sends values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "sku",
        "package_type", "time_interval", "cost", "active", "featured", "subscribe", "avatar",
        "price_to_show")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "timeInterval")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    @Volatile
    private var constructorRef: Constructor<Package>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Package)"

    override fun fromJson(reader: JsonReader): Package {
        var localConstructorRef = constructorRef
        // Starts with every bit set (-1), so each parameter uses its default unless its key is
        // read; bit n matches option index n.
        var mask = -1
        var id: Int? = null
        var title: String? = null
        var sku: String? = null
        var packageType: String? = null
        var timeInterval: Int? = null
        var cost: Int? = null
        var active: Boolean? = null
        var featured: Boolean? = null
        var subscribe: String? = null
        var avatar: String? = null
        var discount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in one object, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // id clears no mask bit because it has no default: an explicit null throws here,
                // and a missing key throws at construction below.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // overrides the default; {"id":1,"title":null} leaves mask ...11111101, and
                    // sku through discount still take their defaults.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    packageType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    timeInterval = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    cost = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    featured = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    subscribe = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    // The JSON key "price_to_show" is read into discount here, and toJson writes
                    // discount back under that same key.
                    discount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
            }
        }
        reader.endObject()
        // The types must match Package's constructor exactly: a primitive int id, ten nullable
        // properties, the Int mask and the marker, or NoSuchMethodException is thrown.
        if (localConstructorRef == null) {
            localConstructorRef = Package::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        return localConstructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title,
            sku,
            packageType,
            timeInterval,
            cost,
            active,
            featured,
            subscribe,
            avatar,
            discount,
            mask,
            /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: Package?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the writer too; whether a null entry appears depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("package_type")
        nullableStringAdapter.toJson(writer, value.packageType)
        writer.name("time_interval")
        nullableIntAdapter.toJson(writer, value.timeInterval)
        writer.name("cost")
        nullableIntAdapter.toJson(writer, value.cost)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("featured")
        nullableBooleanAdapter.toJson(writer, value.featured)
        writer.name("subscribe")
        nullableStringAdapter.toJson(writer, value.subscribe)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("price_to_show")
        nullableIntAdapter.toJson(writer, value.discount)
        writer.endObject()
    }
}
