/*
 * Reads and writes ElasticSearchMain as a JSON object with five list-valued keys, handing every
 * list to one shared adapter for List<ElasticSearchItem>. fromJson records which keys appeared in
 * a bitmask. If all five appeared, it calls the primary constructor; otherwise it calls the
 * synthetic defaults constructor, which it finds by reflection and caches. toJson writes all five
 * names in a fixed order and passes even null lists to the list adapter.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElasticSearchMainJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ElasticSearchMain>() {
  /**
   * Option indexes 0 to 4 match the when branches in fromJson, so this order of names must stay in
   * step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( 
      "pishvaz_smart_song",
      "pishvaz_smart_singer",
      "pishvaz_smart_album",
      "pishvaz_smart_video",
      "pishvaz_smart_playlist")

  private val nullableListOfElasticSearchItemAdapter:
      JsonAdapter<List<ElasticSearchItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ElasticSearchItem::class.java), emptySet(), "elasticSong")

  @Volatile
  private var constructorRef: Constructor<ElasticSearchMain>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ElasticSearchMain").append(')')
      }

  override fun fromJson(reader: JsonReader): ElasticSearchMain {
    var elasticSong: List<ElasticSearchItem>? = null
    var elasticSinger: List<ElasticSearchItem>? = null
    var elasticAlbum: List<ElasticSearchItem>? = null
    var elasticVideo: List<ElasticSearchItem>? = null
    var elasticPlaylist: List<ElasticSearchItem>? = null
    // Each of the low five bits stays set until its key is read. All bits start set, and the upper
    // 27 bits are never cleared.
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
          // A key present with a JSON null still clears its bit, so the explicit null is passed
          // rather than the default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          elasticSinger = this.nullableListOfElasticSearchItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          elasticAlbum = this.nullableListOfElasticSearchItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          elasticVideo = this.nullableListOfElasticSearchItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          elasticPlaylist = this.nullableListOfElasticSearchItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which means all five keys were seen. For
    // example, a response lacking only the video key leaves 0xffffffe8 and takes the reflective
    // path.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ElasticSearchMain(
          elasticSong,
          elasticSinger,
          elasticAlbum,
          elasticVideo,
          elasticPlaylist)
    } else {
      // Reflectively invoke the synthetic defaults constructor

      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<ElasticSearchMain> = this.constructorRef ?:
          ElasticSearchMain::class.java.getDeclaredConstructor(
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          elasticSong,
          elasticSinger,
          elasticAlbum,
          elasticVideo,
          elasticPlaylist,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ElasticSearchMain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pishvaz_smart_song")
    this.nullableListOfElasticSearchItemAdapter.toJson(writer, value_.elasticSong)
    writer.name("pishvaz_smart_singer")
    this.nullableListOfElasticSearchItemAdapter.toJson(writer, value_.elasticSinger)
    writer.name("pishvaz_smart_album")
    this.nullableListOfElasticSearchItemAdapter.toJson(writer, value_.elasticAlbum)
    writer.name("pishvaz_smart_video")
    this.nullableListOfElasticSearchItemAdapter.toJson(writer, value_.elasticVideo)
    writer.name("pishvaz_smart_playlist")
    this.nullableListOfElasticSearchItemAdapter.toJson(writer, value_.elasticPlaylist)
    writer.endObject()
  }
}
