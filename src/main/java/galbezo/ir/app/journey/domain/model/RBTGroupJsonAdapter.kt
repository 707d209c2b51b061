/*
 * Converts RBTGroup to and from JSON. fromJson reads keys in any order into locals and records in
 * a bit mask which defaulted constructor parameters were seen. It then calls the Kotlin
 * default-arguments constructor, found by reflection and cached. toJson writes all seven keys in a
 * fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RBTGroupJsonAdapter(
        moshi: Moshi
  ) : JsonAdapter<RBTGroup>() {
    /**
     * The index of each name here is the value selectName returns, and the branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "avatar",
        "valid", "status", "play_status", "purchase_type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
     * each look it up, and later calls reuse the stored one.
     */
    @Volatile
    private var constructorRef: Constructor<RBTGroup>? = null

    /**
     * Capacity 30 is the exact output length: 21 characters of prefix, 8 of the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RBTGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): RBTGroup {
        // All bits start set, meaning use the default, and clearing a bit marks that parameter as
        // supplied. Only id (bit 0), valid (bit 3), playStatus (bit 5) and purchaseType (bit 6)
        // have defaults, so only their branches clear bits. For input {"valid":true}, mask0
        // becomes -1 and 0xfffffff7, clearing bit 3, so valid is passed as true while the other
        // defaulted parameters fall back to null.
        var mask0 = -1
        var id: Int? = null

        var title: String? = null

        var avatar: String? = null

        var valid: Boolean? = null

        var status: Int? = null

        var playStatus: Boolean? = null

        var purchaseType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and unknown keys are skipped together
            // with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                2 -> avatar = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    valid = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> status = this.nullableIntAdapter.fromJson(reader)
                5 -> {
                    playStatus = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    purchaseType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list matches the synthetic constructor: the seven properties, then the
        // mask int, then a marker parameter that is passed as null.
        val localConstructor: Constructor<RBTGroup> = this.constructorRef ?:
        RBTGroup::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
            String::class.java, String::class.java, java.lang.Boolean::class.java,
            java.lang.Integer::class.java, java.lang.Boolean::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(id, title, avatar, valid, status, playStatus,
            purchaseType, mask0, null)
    }

    /**
     * Every key is handed to the writer, and null properties are passed to the inner adapters as
     * null.
     */
    override fun toJson(writer: JsonWriter, value: RBTGroup?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("valid")
        this.nullableBooleanAdapter.toJson(writer, value.valid)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value.status)
        writer.name("play_status")
        this.nullableBooleanAdapter.toJson(writer, value.playStatus)
        writer.name("purchase_type")
        this.nullableStringAdapter.toJson(writer, value.purchaseType)
        writer.endObject()
    }
}
