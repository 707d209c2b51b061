/*
 * Maps SongLinkDetail to and from a JSON object with six optional fields: one integer id and five
 * strings. fromJson matches each name by its index in the options list, stores the value and
 * clears that field's bit in a mask. It then builds the result either directly or through a cached
 * constructor that applies declared defaults for fields that never appeared. toJson writes all six
 * names in options order using the shared nullable adapters, and userId is left out in both
 * directions.
 */
package galbezo.ir.app.journey.domain.model.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SongLinkDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SongLinkDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "singer_name",
        "avatar", "url", "download_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "songId")

    /**
     * One adapter serves all five string fields, and "songName" is only the property name Moshi
     * uses when reporting errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "songName")

    // Cached constructor taking the defaults mask, used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<SongLinkDetail>? = null

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SongLinkDetail").append(')')
    }

    public override fun fromJson(reader: JsonReader): SongLinkDetail {
        var songId: Int? = null
        var songName: String? = null
        var singerName: String? = null
        var songAvatar: String? = null
        var downloadUrl: String? = null
        var downloadId: String? = null
        // Bits 1, 2, 4, 8, 16 and 32 stand for id, name, singer_name, avatar, url and download_id.
        // All bits start set, and each is cleared when its name is read, even if the value is
        // null. A repeated name keeps its last value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    songId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    songName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    singerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    songAvatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    downloadId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means every field appeared.
        return if (mask == -64) {
            SongLinkDetail(
                songId = songId,
                songName = songName,
                singerName = singerName,
                songAvatar = songAvatar,
                downloadUrl = downloadUrl,
                downloadId = downloadId
            )
        } else {
            // The constructor is built on first use and stored in the volatile field. Two threads
            // arriving together may both look it up, and either result works.
            val localConstructor: Constructor<SongLinkDetail> = this.constructorRef ?:
                SongLinkDetail::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON with only "id" and "url" clears bits 1 and 16, leaving a mask of
            // -18. The bits still set make songName, singerName, songAvatar and downloadId take
            // their defaults, and the final null fills the marker parameter.
            localConstructor.newInstance(
                songId,
                songName,
                singerName,
                songAvatar,
                downloadUrl,
                downloadId,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SongLinkDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.songId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.songName)
        writer.name("singer_name")
        nullableStringAdapter.toJson(writer, value_.singerName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.songAvatar)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("download_id")
        nullableStringAdapter.toJson(writer, value_.downloadId)
        writer.endObject()
    }
}
