/*
 * Converts SmartArtist to and from JSON objects with Moshi, using one delegate adapter per element
 * type. fromJson reads the keys in a stream, keeps each value in a local and clears that key's bit
 * in a mask. It then builds the instance through SmartArtist's synthetic defaults constructor,
 * which it finds by reflection and caches. toJson writes all twelve keys in a fixed order, using
 * the same wire names it reads.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SmartArtistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartArtist>() {
    /**
     * The indices here must match the when branches in fromJson and the constructor's parameter
     * order. selectName returns the position of the matched name, so reordering this list without
     * changing the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rate", "name", "avatar",
            "url", "bought", "played", "feature_avatar", "songs_url", "albums_url", "subscribe_url",
            "is_subscribed")

    /**
     * Uses the boxed Integer type so a null id can be represented. The Long and Boolean adapters
     * below do the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableRateAdapter: JsonAdapter<Rate?> = moshi.adapter(Rate::class.java,
            emptySet(), "rate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "bought")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSubscribed")

    /**
     * Caches the reflective constructor lookup. Volatile makes a value written by one thread
     * visible to the others. Concurrent first calls may each do the lookup and store an equivalent
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<SmartArtist>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SmartArtist").append(')')
    }

    override fun fromJson(reader: JsonReader): SmartArtist {
        var id: Int? = null
        var rate: Rate? = null
        var name: String? = null
        var avatar: String? = null
        var url: String? = null
        var bought: Long? = null
        var played: Long? = null
        var featureAvatar: String? = null
        var songsUrl: String? = null
        var albumsUrl: String? = null
        var subscribeUrl: String? = null
        var isSubscribed: Boolean? = null
        // Starts with all bits set. Each key found clears its own bit, so the synthetic
        // constructor takes that argument as given rather than using the default. Example: JSON
        // holding only name and played clears bits 2 and 6, leaving 0xffffffbb.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with an explicit null still clears its bit and passes null,
                    // which matches the null default here. A repeated key overwrites the earlier
                    // value.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    rate = nullableRateAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    bought = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    played = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    featureAvatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    songsUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    albumsUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    subscribeUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    isSubscribed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next key, even when the
                    // ignored value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<SmartArtist> = this.constructorRef ?:
                SmartArtist::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Rate::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the constructor's declared order and end with the mask and a null
        // marker that only tells the synthetic signature apart. Reflection rethrows any exception
        // from the constructor wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                id,
                rate,
                name,
                avatar,
                url,
                bought,
                played,
                featureAvatar,
                songsUrl,
                albumsUrl,
                subscribeUrl,
                isSubscribed,
                mask,
                /*DefaultConstructorMarker*/null
        )
    }

    /**
     * Always emits every key, even for null properties. Each nullable adapter writes a JSON null,
     * which the writer may drop together with its name when null serialization is off.
     */
    override fun toJson(writer: JsonWriter, value: SmartArtist?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("rate")
        nullableRateAdapter.toJson(writer, value.rate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("bought")
        nullableLongAdapter.toJson(writer, value.bought)
        writer.name("played")
        nullableLongAdapter.toJson(writer, value.played)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value.featureAvatar)
        writer.name("songs_url")
        nullableStringAdapter.toJson(writer, value.songsUrl)
        writer.name("albums_url")
        nullableStringAdapter.toJson(writer, value.albumsUrl)
        writer.name("subscribe_url")
        nullableStringAdapter.toJson(writer, value.subscribeUrl)
        writer.name("is_subscribed")
        nullableBooleanAdapter.toJson(writer, value.isSubscribed)
        writer.endObject()
    }
}
