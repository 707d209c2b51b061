/*
 * Converts between JSON objects and ElasticSearchMain by mapping the keys pishvaz_smart_song,
 * pishvaz_smart_singer and pishvaz_smart_album to three lists of ElasticSearchItem, and one shared
 * list adapter reads and writes all three. Parsing collects the values into locals and records in
 * a bit mask which keys appeared. It then builds the object through the Kotlin defaults
 * constructor, which it looks up by reflection once and caches. Writing emits the three keys in a
 * fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElasticSearchMainJsonAdapter(moshi: Moshi) : JsonAdapter<ElasticSearchMain>() {
    /**
     * The key order here sets the indexes that selectName returns, and both the when branches in
     * fromJson and the mask bits depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pishvaz_smart_song", "pishvaz_smart_singer",
            "pishvaz_smart_album")

    private val nullableListOfElasticSearchItemAdapter: JsonAdapter<List<ElasticSearchItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ElasticSearchItem::class.java), emptySet(),
            "elasticSong")

    @Volatile
    private var constructorRef: Constructor<ElasticSearchMain>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ElasticSearchMain").append(')')
    }

    override fun fromJson(reader: JsonReader): ElasticSearchMain {
        var elasticSong: List<ElasticSearchItem>? = null
        var elasticSinger: List<ElasticSearchItem>? = null
        var elasticAlbum: List<ElasticSearchItem>? = null
        // All bits start set, and reading a key clears its bit. A key absent from the JSON leaves
        // its bit set, so the defaults constructor applies that parameter's declared default.
        // Example: if only pishvaz_smart_song is present, the mask is -1 and not 1, which is -2,
        // so the singer and album bits stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    elasticSong = this.nullableListOfElasticSearchItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    elasticSinger = this.nullableListOfElasticSearchItemAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    elasticAlbum = this.nullableListOfElasticSearchItemAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ElasticSearchMain> = this.constructorRef ?:
                ElasticSearchMain::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter that identifies the defaults constructor.
        return localConstructor.newInstance(elasticSong, elasticSinger, elasticAlbum, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ElasticSearchMain?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pishvaz_smart_song")
        this.nullableListOfElasticSearchItemAdapter.toJson(writer, value.elasticSong)
        writer.name("pishvaz_smart_singer")
        this.nullableListOfElasticSearchItemAdapter.toJson(writer, value.elasticSinger)
        writer.name("pishvaz_smart_album")
        this.nullableListOfElasticSearchItemAdapter.toJson(writer, value.elasticAlbum)
        writer.endObject()
    }
}
