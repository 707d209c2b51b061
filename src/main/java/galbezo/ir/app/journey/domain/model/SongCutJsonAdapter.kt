/*
 * Converts SongCut objects to and from JSON objects with Moshi. fromJson reads each key into a
 * local variable, picked by the key's index in options. It then builds the object through a cached
 * reflective constructor and assigns the remaining properties afterwards. toJson writes every
 * property under the same 40 names, in the same fixed order. The delegate adapters are created
 * once from the supplied Moshi, and the constructor reference is cached and shared by every later
 * call.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are looked up eagerly while the adapter is built. A Moshi that cannot
 * supply one, for example for Rate, fails at construction rather than on the first parse.
 */
class SongCutJsonAdapter(moshi: Moshi) : JsonAdapter<SongCut>() {
    /**
     * selectName returns a position in this list, and each position is hard-wired to a branch of
     * the when in fromJson. Reordering, inserting or removing a name shifts every later branch
     * onto the wrong property. These are also the exact names toJson writes, so written output
     * reads back.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "status",
            "price",
            "bought",
            "played",
            "song",
            "rate",
            "singer",
            "start_from",
            "end_at",
            "tone_file",
            "tone_pre_listen_file",
            "tone_id",
            "tone_code",
            "tone_url",
            "tone_pre_listen_url",
            "tone_uploaded_time",
            "tone_updated_time",
            "is_valid",
            "is_private",
            "created_at",
            "modified_at",
            "feature_avatar",
            "avatar",
            "subscribe_url",
            "self_created",
            "is_ugc",
            "purchase_price",
            "is_subscribed",
            "share_link",
            "artist",
            "clipArt",
            "customParam",
            "downloadPath",
            "isPrem",
            "length",
            "songId",
            "songType",
            "source",
            "subtitle",
        )

    /**
     * Shared by id, songId and songType in both directions. Each read through it is followed by an
     * explicit null check that throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id",
    )

    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing. It is shared by
     * every optional numeric field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "status",
    )

    /**
     * Shared by every String field. The name passed here is only the one it was requested under.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "song",
    )

    private val nullableRateAdapter: JsonAdapter<Rate?> = moshi.adapter(
        Rate::class.java,
        emptySet(),
        "rate",
    )

    /**
     * The boxed type lets JSON null decode to null for is_valid, is_private, self_created, is_ugc
     * and is_subscribed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isValid",
    )

    /**
     * Used only for isPrem, whose read in fromJson throws on JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isPrem",
    )

    @Volatile
    private var constructorRef: Constructor<SongCut>? = null

    /**
     * The capacity 29 is exactly the length of "GeneratedJsonAdapter(SongCut)": 21 + 7 + 1
     * characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SongCut").append(')')
    }

    /**
     * A null local means the key was absent. A repeated key simply overwrites the earlier value,
     * so the last occurrence wins. A missing id throws missingProperty, and a JSON null for id,
     * isPrem, songId or songType throws unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): SongCut {
        var id: Int? = null
        var status: Int? = null
        var price: Int? = null
        var bought: Int? = null
        var played: Int? = null
        var song: String? = null
        var rate: Rate? = null
        var singer: String? = null
        var startFrom: String? = null
        var endAt: String? = null
        var toneFile: String? = null
        var tonePreListenFile: String? = null
        var toneId: Int? = null
        var toneCode: Int? = null
        var toneUrl: String? = null
        var tonePreListenUrl: String? = null
        var toneUploadedTime: String? = null
        var toneUpdatedTime: String? = null
        var isValid: Boolean? = null
        var isPrivate: Boolean? = null
        var createdAt: String? = null
        var modifiedAt: String? = null
        var featureAvatar: String? = null
        var avatar: String? = null
        var subscribeUrl: String? = null
        var selfCreated: Boolean? = null
        var isUgc: Boolean? = null
        var purchasePrice: Int? = null
        var isSubscribed: Boolean? = null
        var shareLink: String? = null

        // Properties set after construction; the flags record whether the JSON contained them
        var artist: String? = null
        var isArtistFilled: Boolean = false
        var clipArt: String? = null
        var isClipArtFilled: Boolean = false
        var customParam: Int? = null
        var isCustomParamFilled: Boolean = false
        var downloadPath: String? = null
        var isDownloadPathFilled: Boolean = false
        // No flag is needed here or for songId and songType. Their branches throw on JSON null, so
        // null can only mean the key was absent.
        var isPrem: Boolean? = null
        var length: String? = null
        var isLengthFilled: Boolean = false
        var songId: Int? = null
        var songType: Int? = null
        var source: String? = null
        var isSourceFilled: Boolean = false
        var subtitle: String? = null
        var isSubtitleFilled: Boolean = false

        // Bit i stands for constructor parameter i (0 to 31). For a parameter with a default, a
        // set bit makes the synthetic constructor use that default, and a cleared bit makes it use
        // the passed argument. Starting at -1 sets all 32 bits.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key. An unknown nested object or array is consumed whole.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null id fails here with the JSON path. An absent id is caught
                // later at construction time.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> status = nullableIntAdapter.fromJson(reader)
                2 -> price = nullableIntAdapter.fromJson(reader)
                3 -> bought = nullableIntAdapter.fromJson(reader)
                4 -> played = nullableIntAdapter.fromJson(reader)
                5 -> song = nullableStringAdapter.fromJson(reader)
                6 -> rate = nullableRateAdapter.fromJson(reader)
                7 -> singer = nullableStringAdapter.fromJson(reader)
                8 -> startFrom = nullableStringAdapter.fromJson(reader)
                9 -> endAt = nullableStringAdapter.fromJson(reader)
                10 -> toneFile = nullableStringAdapter.fromJson(reader)
                11 -> tonePreListenFile = nullableStringAdapter.fromJson(reader)
                12 -> toneId = nullableIntAdapter.fromJson(reader)
                13 -> toneCode = nullableIntAdapter.fromJson(reader)
                14 -> toneUrl = nullableStringAdapter.fromJson(reader)
                15 -> tonePreListenUrl = nullableStringAdapter.fromJson(reader)
                16 -> toneUploadedTime = nullableStringAdapter.fromJson(reader)
                17 -> toneUpdatedTime = nullableStringAdapter.fromJson(reader)
                18 -> isValid = nullableBooleanAdapter.fromJson(reader)
                19 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                20 -> createdAt = nullableStringAdapter.fromJson(reader)
                21 -> modifiedAt = nullableStringAdapter.fromJson(reader)
                22 -> featureAvatar = nullableStringAdapter.fromJson(reader)
                23 -> avatar = nullableStringAdapter.fromJson(reader)
                24 -> subscribeUrl = nullableStringAdapter.fromJson(reader)
                25 -> selfCreated = nullableBooleanAdapter.fromJson(reader)
                26 -> isUgc = nullableBooleanAdapter.fromJson(reader)
                27 -> purchasePrice = nullableIntAdapter.fromJson(reader)
                28 -> isSubscribed = nullableBooleanAdapter.fromJson(reader)
                29 -> {
                    shareLink = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit of share_link
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    artist = nullableStringAdapter.fromJson(reader)
                    // The flag is set even when the value is JSON null, so an explicit null
                    // overrides the constructor's value. An absent key leaves that value
                    // untouched.
                    isArtistFilled = true
                }

                31 -> {
                    clipArt = nullableStringAdapter.fromJson(reader)
                    isClipArtFilled = true
                }

                32 -> {
                    customParam = nullableIntAdapter.fromJson(reader)
                    isCustomParamFilled = true
                }

                33 -> {
                    downloadPath = nullableStringAdapter.fromJson(reader)
                    isDownloadPathFilled = true
                }

                34 -> {
                    // The throw is what guarantees isPrem stays null only when the key is absent.
                    isPrem = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPrem", "isPrem", reader)
                }

                35 -> {
                    length = nullableStringAdapter.fromJson(reader)
                    isLengthFilled = true
                }

                // Like id, a JSON null throws. Unlike id, an absent key is allowed, and the
                // constructor's value is kept below.
                36 -> songId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "songId",
                    "songId",
                    reader
                )

                37 -> songType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "songType",
                    "songType",
                    reader
                )

                38 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    isSourceFilled = true
                }

                39 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    isSubtitleFilled = true
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned just past this object.
        reader.endObject()
        // Reads the volatile field once into a local so the null check and the use see the same
        // value.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // This list must match SongCut's synthetic default-argument constructor exactly: 32
            // declared parameters, then the Int mask, then the marker type. If SongCut's
            // constructor changes, getDeclaredConstructor throws NoSuchMethodException.
            constructorRef = SongCut::class.java
                .getDeclaredConstructor(
                    Int::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Rate::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = constructorRef
        }
        // Arguments are positional and must follow the parameter list above. A wrong count or type
        // makes newInstance throw IllegalArgumentException.
        val result = constructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            status,
            price,
            bought,
            played,
            song,
            rate,
            singer,
            startFrom,
            endAt,
            toneFile,
            tonePreListenFile,
            toneId,
            toneCode,
            toneUrl,
            tonePreListenUrl,
            toneUploadedTime,
            toneUpdatedTime,
            isValid,
            isPrivate,
            createdAt,
            modifiedAt,
            featureAvatar,
            avatar,
            subscribeUrl,
            selfCreated,
            isUgc,
            purchasePrice,
            isSubscribed,
            shareLink,
            // Two further constructor values, then the defaults mask and the constructor marker
            null,
            false,
            mask0,
            null,
        )

        // Each flag chooses between the parsed value and whatever the constructor set. For
        // example, {"id":1,"artist":null} sets artist to null. A document without "artist" keeps
        // result.artist as constructed.
        result.artist = if (isArtistFilled) artist else result.artist
        result.clipArt = if (isClipArtFilled) clipArt else result.clipArt
        result.customParam = if (isCustomParamFilled) customParam else result.customParam
        result.downloadPath = if (isDownloadPathFilled) downloadPath else result.downloadPath
        // isPrem, songId and songType use null as the "absent" signal instead of a flag, which is
        // safe only because their reads never yield null.
        result.isPrem = isPrem ?: result.isPrem
        result.length = if (isLengthFilled) length else result.length
        result.songId = songId ?: result.songId
        result.songType = songType ?: result.songType
        result.source = if (isSourceFilled) source else result.source
        result.subtitle = if (isSubtitleFilled) subtitle else result.subtitle
        return result
    }

    /**
     * Every key is written in the same order as options. Whether null values appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SongCut?) {
        if (value == null) {
            // A null SongCut is rejected outright. Callers needing null support must use
            // nullSafe(), which handles null before this method is reached.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)

        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)

        writer.name("bought")
        nullableIntAdapter.toJson(writer, value.bought)

        writer.name("played")
        nullableIntAdapter.toJson(writer, value.played)

        writer.name("song")
        nullableStringAdapter.toJson(writer, value.song)

        writer.name("rate")
        nullableRateAdapter.toJson(writer, value.rate)

        writer.name("singer")
        nullableStringAdapter.toJson(writer, value.singer)

        writer.name("start_from")
        nullableStringAdapter.toJson(writer, value.startFrom)

        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value.endAt)

        writer.name("tone_file")
        nullableStringAdapter.toJson(writer, value.toneFile)

        writer.name("tone_pre_listen_file")
        nullableStringAdapter.toJson(writer, value.tonePreListenFile)

        writer.name("tone_id")
        nullableIntAdapter.toJson(writer, value.toneId)

        writer.name("tone_code")
        nullableIntAdapter.toJson(writer, value.toneCode)

        writer.name("tone_url")
        nullableStringAdapter.toJson(writer, value.toneUrl)

        writer.name("tone_pre_listen_url")
        nullableStringAdapter.toJson(writer, value.tonePreListenUrl)

        writer.name("tone_uploaded_time")
        nullableStringAdapter.toJson(writer, value.toneUploadedTime)

        writer.name("tone_updated_time")
        nullableStringAdapter.toJson(writer, value.toneUpdatedTime)

        writer.name("is_valid")
        nullableBooleanAdapter.toJson(writer, value.isValid)

        writer.name("is_private")
        nullableBooleanAdapter.toJson(writer, value.isPrivate)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("modified_at")
        nullableStringAdapter.toJson(writer, value.modifiedAt)

        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value.featureAvatar)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("subscribe_url")
        nullableStringAdapter.toJson(writer, value.subscribeUrl)

        writer.name("self_created")
        nullableBooleanAdapter.toJson(writer, value.selfCreated)

        writer.name("is_ugc")
        nullableBooleanAdapter.toJson(writer, value.isUgc)

        writer.name("purchase_price")
        nullableIntAdapter.toJson(writer, value.purchasePrice)

        writer.name("is_subscribed")
        nullableBooleanAdapter.toJson(writer, value.isSubscribed)

        writer.name("share_link")
        nullableStringAdapter.toJson(writer, value.shareLink)

        writer.name("artist")
        nullableStringAdapter.toJson(writer, value.artist)

        writer.name("clipArt")
        nullableStringAdapter.toJson(writer, value.clipArt)

        writer.name("customParam")
        nullableIntAdapter.toJson(writer, value.customParam)

        writer.name("downloadPath")
        nullableStringAdapter.toJson(writer, value.downloadPath)

        writer.name("isPrem")
        // Written through the primitive adapter, matching the non-null read in fromJson.
        booleanAdapter.toJson(writer, value.isPrem)

        writer.name("length")
        nullableStringAdapter.toJson(writer, value.length)

        writer.name("songId")
        // songId and songType share intAdapter with id.
        intAdapter.toJson(writer, value.songId)

        writer.name("songType")
        intAdapter.toJson(writer, value.songType)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)

        writer.endObject()
    }
}
