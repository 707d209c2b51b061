/*
 * Converts between a JSON object and UGC with Moshi. fromJson reads up to 29 known keys into
 * locals, builds the object from the first 16 through its constructor, then assigns the remaining
 * 13 as mutable properties. Two masks track presence: mask0 for description, the one constructor
 * parameter with a default, and mask1 for which body properties appeared. Seven values (id,
 * status, ownership, isDownloaded, isPrem, songId, songType) are read as non-null and reject an
 * explicit JSON null. toJson writes every property under the same JSON names in the same order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UGCJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UGC>() {
    /**
     * Index n is the branch value in fromJson and, for the masked keys, the bit 1 shl n that
     * branch clears, e.g. description at 10 clears 0x400 and subtitle at 28 clears 0x10000000;
     * reordering this list breaks both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "status", "start_from", "end_at",
            "title", "ugc_file", "created_at", "feature_avatar",
            "tone", "is_subscribed", "description", "artistName",
            "singerImage", "singerId", "ownership", "phoneNumber",
            "artist", "clipArt", "customParam", "downloadId",
            "downloadPath", "isDownloaded", "isPrem", "length",
            "sessionId", "songId", "songType", "source", "subtitle",
        )

    /**
     * Non-null Int adapter shared by id, status, ownership, songId and songType; fromJson turns a
     * null result into an unexpectedNull exception.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "startFrom",
        )

    /**
     * Delegates the nested value under the tone key to whatever adapter Moshi supplies for
     * SongCut, allowing null.
     */
    private val nullableSongCutAdapter: JsonAdapter<SongCut?> =
        moshi.adapter(
            SongCut::class.java,
            emptySet(),
            "songCut",
        )

    /**
     * Used only for isSubscribed, the one Boolean that may be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isSubscribed",
        )

    /**
     * Used only for customParam, so an explicit JSON null is stored rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "customParam",
        )

    /**
     * Non-null Boolean adapter for isDownloaded and isPrem.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isDownloaded",
        )

    @Volatile
    private var constructorRef: Constructor<UGC>? = null

    override fun toString(): String =
        buildString(25) {
            append("GeneratedJsonAdapter(").append("UGC").append(')')
        }

    /**
     * Every local starts as null meaning not seen; for nullable constructor parameters that null
     * is passed through as is, while id, status and ownership are checked only after the loop.
     */
    override fun fromJson(reader: JsonReader): UGC {
        var id: Int? = null
        var status: Int? = null
        var startFrom: String? = null
        var endAt: String? = null
        var title: String? = null
        var file: String? = null
        var createdAt: String? = null
        var feature_avatar: String? = null
        var songCut: SongCut? = null
        var isSubscribed: Boolean? = null
        var description: String? = null
        var artistName: String? = null
        var singerImage: String? = null
        var singerId: String? = null
        var ownership: Int? = null
        var phoneNumber: String? = null
        var artist: String? = null
        var clipArt: String? = null
        var customParam: Int? = null
        var downloadId: String? = null
        var downloadPath: String? = null
        var isDownloaded: Boolean? = null
        var isPrem: Boolean? = null
        var length: String? = null
        var sessionId: String? = null
        var songId: Int? = null
        var songType: Int? = null
        var source: String? = null
        var subtitle: String? = null

        // mask0 has one meaningful bit, 0x400 for description; mask1 uses bits 16 to 20, 23, 24,
        // 27 and 28 for the nullable body properties. Both start with every bit set, meaning
        // absent.
        var mask0 = -1
        var mask1 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws at once, while a missing key is reported only after
                    // the whole object has been read.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    startFrom = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    file = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    feature_avatar = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    songCut = nullableSongCutAdapter.fromJson(reader)
                }
                9 -> {
                    isSubscribed = nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Clearing 0x400 means a present description, even null, is passed as is
                    // instead of the constructor's default.
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    artistName = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    singerImage = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    singerId = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    // ownership is a required constructor Int, so it gets the same null and
                    // missing checks as id and status.
                    ownership = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownership", "ownership", reader)
                }
                15 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    artist = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit records that artist appeared, so even an explicit null is
                    // later assigned over the value the object was built with.
                    mask1 = mask1 and 0x10000.inv()
                }
                17 -> {
                    clipArt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                18 -> {
                    customParam = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                19 -> {
                    downloadId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                20 -> {
                    downloadPath = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                21 -> {
                    // The four non-null body properties get no mask bit: because null is rejected
                    // here, a null local afterwards can only mean the key was absent.
                    isDownloaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDownloaded", "isDownloaded", reader)
                }
                22 -> {
                    isPrem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrem", "isPrem", reader)
                }
                23 -> {
                    length = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                24 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                25 -> {
                    songId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songId", "songId", reader)
                }
                26 -> {
                    songType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songType", "songType", reader)
                }
                27 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000000.inv()
                }
                28 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffbff is every bit but 0x400, i.e. description was present. Example:
        // {"id":5,"status":1,"ownership":0} leaves mask0 at -1, so the reflective branch runs and
        // description gets its default; adding "description" clears 0x400 and the plain
        // constructor is used. In both branches a missing id, status or ownership throws via
        // Util.missingProperty.
        val result: UGC =
            if (mask0 == 0xfffffbff.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                UGC(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    startFrom = startFrom,
                    endAt = endAt,
                    title = title,
                    file = file,
                    createdAt = createdAt,
                    image = feature_avatar,
                    songCut = songCut,
                    isSubscribed = isSubscribed,
                    description = description,
                    artistName = artistName,
                    singerImage = singerImage,
                    singerId = singerId,
                    ownership = ownership ?: throw Util.missingProperty("ownership", "ownership", reader),
                    phoneNumber = phoneNumber,
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor = this.constructorRef ?: UGC::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SongCut::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
                // Arguments follow the 16 declared parameter types, then mask0 in the primitive
                // Int slot that selects the defaulted parameter, then null for the marker.
                localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    startFrom,
                    endAt,
                    title,
                    file,
                    createdAt,
                    feature_avatar,
                    songCut,
                    isSubscribed,
                    description,
                    artistName,
                    singerImage,
                    singerId,
                    ownership ?: throw Util.missingProperty("ownership", "ownership", reader),
                    phoneNumber,
                    mask0,
                    /* DefaultConstructorMarker */ null,
                )
            }

        // A body property is overwritten only if its mask1 bit was cleared; otherwise the value
        // result holds after construction is kept. Example: no "artist" key leaves 0x10000 set, so
        // result.artist stays as constructed.
        result.artist = if ((mask1 and 0x10000) == 0) artist else result.artist
        result.clipArt = if ((mask1 and 0x20000) == 0) clipArt else result.clipArt
        result.customParam = if ((mask1 and 0x40000) == 0) customParam else result.customParam
        result.downloadId = if ((mask1 and 0x80000) == 0) downloadId else result.downloadId
        result.downloadPath = if ((mask1 and 0x100000) == 0) downloadPath else result.downloadPath
        // The Elvis fallback acts as the presence check for the non-null flags, since a JSON null
        // would already have thrown.
        result.isDownloaded = isDownloaded ?: result.isDownloaded
        result.isPrem = isPrem ?: result.isPrem
        result.length = if ((mask1 and 0x800000) == 0) length else result.length
        result.sessionId = if ((mask1 and 0x1000000) == 0) sessionId else result.sessionId
        // Same fallback for songId and songType: absent keys keep the values result was
        // constructed with.
        result.songId = songId ?: result.songId
        result.songType = songType ?: result.songType
        result.source = if ((mask1 and 0x8000000) == 0) source else result.source
        result.subtitle = if ((mask1 and 0x10000000) == 0) subtitle else result.subtitle
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UGC?,
    ) {
        // A null UGC is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the options order, with file, image and songCut written as ugc_file,
        // feature_avatar and tone so fromJson maps them back to the same properties; the seven
        // non-null values go through intAdapter or booleanAdapter.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("start_from")
        nullableStringAdapter.toJson(writer, value_.startFrom)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value_.endAt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("ugc_file")
        nullableStringAdapter.toJson(writer, value_.file)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("tone")
        nullableSongCutAdapter.toJson(writer, value_.songCut)
        writer.name("is_subscribed")
        nullableBooleanAdapter.toJson(writer, value_.isSubscribed)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("artistName")
        nullableStringAdapter.toJson(writer, value_.artistName)
        writer.name("singerImage")
        nullableStringAdapter.toJson(writer, value_.singerImage)
        writer.name("singerId")
        nullableStringAdapter.toJson(writer, value_.singerId)
        writer.name("ownership")
        intAdapter.toJson(writer, value_.ownership)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("artist")
        nullableStringAdapter.toJson(writer, value_.artist)
        writer.name("clipArt")
        nullableStringAdapter.toJson(writer, value_.clipArt)
        writer.name("customParam")
        nullableIntAdapter.toJson(writer, value_.customParam)
        writer.name("downloadId")
        nullableStringAdapter.toJson(writer, value_.downloadId)
        writer.name("downloadPath")
        nullableStringAdapter.toJson(writer, value_.downloadPath)
        writer.name("isDownloaded")
        booleanAdapter.toJson(writer, value_.isDownloaded)
        writer.name("isPrem")
        booleanAdapter.toJson(writer, value_.isPrem)
        writer.name("length")
        nullableStringAdapter.toJson(writer, value_.length)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("songId")
        intAdapter.toJson(writer, value_.songId)
        writer.name("songType")
        intAdapter.toJson(writer, value_.songType)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
