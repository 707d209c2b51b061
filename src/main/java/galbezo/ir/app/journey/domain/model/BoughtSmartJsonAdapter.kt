/*
 * Converts between JSON objects and BoughtSmart values with Moshi, covering 18 snake_case keys.
 * fromJson walks the object once and matches each key to its index in the options table. It hands
 * the value to one of four shared type adapters, collects it in a nullable local, and finally
 * passes all the locals to the BoughtSmart constructor. toJson writes the same keys in the same
 * order from the model's properties. The key strings in options and in toJson must stay identical,
 * or a written object will not read back into the same fields.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class BoughtSmartJsonAdapter(moshi: Moshi) : JsonAdapter<BoughtSmart>() {
    /**
     * Each key's position here is its branch number in fromJson, so inserting or reordering a key
     * shifts every later branch and sends values to the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "un_sub_link", "purchase_channel", "status", "purchase_type", "valid", "cost",
            "start_date", "expire_date", "created_time", "modified_time", "user", "image",
            "is_free", "play_status", "tone_id", "song_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must already have
     * one registered for this lookup to succeed.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "startDate")

    override fun toString(): String {
        // The capacity 33 is the exact length of the result: 21 characters for
        // GeneratedJsonAdapter(, 11 for BoughtSmart and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("BoughtSmart").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BoughtSmart {
        // Every local starts null, so a key absent from the input leaves a null property instead
        // of raising an error, and a key repeated in the input keeps its last value.
        var id: Int? = null
        var title: String? = null
        var un_sub_link: String? = null
        var purchaseChannel: Int? = null
        var status: Int? = null
        var purchaseType: Int? = null
        var valid: Boolean? = null
        var cost: Int? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var createdDate: Date? = null
        var modifiedDate: Date? = null
        var user: Int? = null
        var image: String? = null
        var isFree: Boolean? = null
        var playStatus: Boolean? = null
        var toneId: Int? = null
        var songId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> un_sub_link = nullableStringAdapter.fromJson(reader)
                3 -> purchaseChannel = nullableIntAdapter.fromJson(reader)
                4 -> status = nullableIntAdapter.fromJson(reader)
                5 -> purchaseType = nullableIntAdapter.fromJson(reader)
                6 -> valid = nullableBooleanAdapter.fromJson(reader)
                7 -> cost = nullableIntAdapter.fromJson(reader)
                8 -> startDate = nullableDateAdapter.fromJson(reader)
                9 -> endDate = nullableDateAdapter.fromJson(reader)
                10 -> createdDate = nullableDateAdapter.fromJson(reader)
                11 -> modifiedDate = nullableDateAdapter.fromJson(reader)
                12 -> user = nullableIntAdapter.fromJson(reader)
                13 -> image = nullableStringAdapter.fromJson(reader)
                14 -> isFree = nullableBooleanAdapter.fromJson(reader)
                15 -> playStatus = nullableBooleanAdapter.fromJson(reader)
                16 -> toneId = nullableIntAdapter.fromJson(reader)
                17 -> songId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // are ignored and the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so this list must follow BoughtSmart's constructor order;
        // neighbours such as status and purchaseType share a type, so a mismatch would still
        // compile and silently swap them.
        return BoughtSmart(
                id, title, un_sub_link, purchaseChannel, status, purchaseType, valid, cost,
                startDate, endDate, createdDate, modifiedDate, user, image, isFree, playStatus,
                toneId, songId
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoughtSmart?) {
        // Callers that need to write a null model wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether the null actually appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("un_sub_link")
        nullableStringAdapter.toJson(writer, value_.unSubLink)
        writer.name("purchase_channel")
        nullableIntAdapter.toJson(writer, value_.purchaseChannel)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("purchase_type")
        nullableIntAdapter.toJson(writer, value_.purchaseType)
        writer.name("valid")
        nullableBooleanAdapter.toJson(writer, value_.valid)
        writer.name("cost")
        nullableIntAdapter.toJson(writer, value_.cost)
        writer.name("start_date")
        nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("expire_date")
        nullableDateAdapter.toJson(writer, value_.expireDate)
        writer.name("created_time")
        nullableDateAdapter.toJson(writer, value_.createdTime)
        writer.name("modified_time")
        nullableDateAdapter.toJson(writer, value_.modifiedTime)
        writer.name("user")
        nullableIntAdapter.toJson(writer, value_.user)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("is_free")
        nullableBooleanAdapter.toJson(writer, value_.isFree)
        writer.name("play_status")
        nullableBooleanAdapter.toJson(writer, value_.playStatus)
        writer.name("tone_id")
        nullableIntAdapter.toJson(writer, value_.toneId)
        writer.name("song_id")
        nullableIntAdapter.toJson(writer, value_.songId)
        writer.endObject()
    }
}
