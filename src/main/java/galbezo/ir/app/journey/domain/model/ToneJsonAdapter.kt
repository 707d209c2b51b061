/*
 * Converts Tone to and from JSON. fromJson collects each known key into a local plus a flag,
 * builds Tone with its no-argument constructor, then assigns only the properties whose keys
 * appeared. toJson writes all seven keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ToneJsonAdapter(
        moshi: Moshi
  ) : JsonAdapter<Tone>() {
    /**
     * Branch numbers in fromJson are positions in this list, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("active_duration", "description", "name", "play", "status", "subscribe",
        "tone")

    /**
     * Shared by activeDuration and tone.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "activeDuration")

    /**
     * Shared by description, name and subscribe.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Delegates the nested play object to whichever adapter the Moshi instance supplies for
     * SongCut.
     */
    private val nullableSongCutAdapter: JsonAdapter<SongCut?> =
        moshi.adapter(SongCut::class.java, emptySet(), "play")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    /**
     * Capacity 26 is the exact output length: a 21-character prefix, the 4-character type name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Tone").append(')')
    }

    override fun fromJson(reader: JsonReader): Tone {
        var activeDuration: Int? = null
        // The flags separate an absent key from an explicit JSON null: a null value still sets its
        // flag and is assigned, while an absent key leaves the property at its initializer.
        var activeDuration_isSet = false
        var description: String? = null
        var description_isSet = false
        var name: String? = null
        var name_isSet = false
        var play: SongCut? = null
        var play_isSet = false
        var status: Boolean? = null
        var status_isSet = false
        var subscribe: String? = null
        var subscribe_isSet = false
        var tone: Int? = null
        var tone_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value wins and its flag stays set.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activeDuration = nullableIntAdapter.fromJson(reader)
                    activeDuration_isSet = true
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    description_isSet = true
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_isSet = true
                }
                3 -> {
                    play = nullableSongCutAdapter.fromJson(reader)
                    play_isSet = true
                }
                4 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    status_isSet = true
                }
                5 -> {
                    subscribe = nullableStringAdapter.fromJson(reader)
                    subscribe_isSet = true
                }
                6 -> {
                    tone = nullableIntAdapter.fromJson(reader)
                    tone_isSet = true
                }
            }
        }
        reader.endObject()
        // Properties are assigned only after the whole object has been read, so if reading fails
        // partway no Tone is returned.
        val result = Tone()
        if (activeDuration_isSet) {
            result.activeDuration = activeDuration
        }
        if (description_isSet) {
            result.description = description
        }
        if (name_isSet) {
            result.name = name
        }
        if (play_isSet) {
            result.play = play
        }
        if (status_isSet) {
            result.status = status
        }
        if (subscribe_isSet) {
            result.subscribe = subscribe
        }
        if (tone_isSet) {
            result.tone = tone
        }
        return result
    }

    /**
     * The output order of keys is fixed and does not depend on the order in which they were read.
     */
    override fun toJson(writer: JsonWriter, value: Tone?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active_duration")
        nullableIntAdapter.toJson(writer, value.activeDuration)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("play")
        nullableSongCutAdapter.toJson(writer, value.play)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("subscribe")
        nullableStringAdapter.toJson(writer, value.subscribe)
        writer.name("tone")
        nullableIntAdapter.toJson(writer, value.tone)
        writer.endObject()
    }
}
