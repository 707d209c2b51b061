/*
 * Reads and writes a history entry as a flat JSON object of eight keys. It uses three delegate
 * adapters obtained once from Moshi: one for Int, one for Boolean, and one String adapter shared
 * by the six text fields. fromJson collects values into locals and calls the constructor directly,
 * because no property has a default and no presence mask is needed. toJson emits the keys in the
 * same order as the options list.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryJsonAdapter(moshi: Moshi) : JsonAdapter<History>() {

    /**
     * The index order matches the when branches in fromJson. For example, "avatar" is index 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
        "start_date", "expire_date", "song_name", "singer_name", "detailed_name",
        "valid", "avatar")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "status")

    /**
     * Only this one String adapter exists, and it is reused for startDate, expireDate, songName,
     * singerName, detailedName and avatar.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "startDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")


    /**
     * 29 is the length of "GeneratedJsonAdapter(History)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("History").append(')')
    }

    override fun fromJson(reader: JsonReader): History {
        var status: Int? = null
        var startDate: String? = null
        var expireDate: String? = null
        var songName: String? = null
        var singerName: String? = null
        var detailedName: String? = null
        var valid: Boolean? = null
        var avatar: String? = null

        // A key missing from the input leaves its local at null. A key that is repeated keeps the
        // last value read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> startDate = nullableStringAdapter.fromJson(reader)
                2 -> expireDate = nullableStringAdapter.fromJson(reader)
                3 -> songName = nullableStringAdapter.fromJson(reader)
                4 -> singerName = nullableStringAdapter.fromJson(reader)
                5 -> detailedName = nullableStringAdapter.fromJson(reader)
                6 -> valid = nullableBooleanAdapter.fromJson(reader)
                7 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return History(status, startDate, expireDate, songName, singerName, detailedName,
            valid, avatar)
    }

    override fun toJson(writer: JsonWriter, value_: History?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight keys are written even when null. Their strings must match the options list so
        // that output read back lands in the same fields.
        writer.beginObject()
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)

        writer.name("start_date")
        this.nullableStringAdapter.toJson(writer, value_.startDate)

        writer.name("expire_date")
        this.nullableStringAdapter.toJson(writer, value_.expireDate)

        writer.name("song_name")
        this.nullableStringAdapter.toJson(writer, value_.songName)

        writer.name("singer_name")
        this.nullableStringAdapter.toJson(writer, value_.singerName)

        writer.name("detailed_name")
        this.nullableStringAdapter.toJson(writer, value_.detailedName)

        writer.name("valid")
        this.nullableBooleanAdapter.toJson(writer, value_.valid)

        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value_.avatar)

        writer.endObject()
    }
}
