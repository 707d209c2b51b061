package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Index order here is what selectName returns, so it must stay aligned with the 0, 1 and 2
 * branches below.
 */
class NormalSearchMainJsonAdapter(moshi: Moshi) : JsonAdapter<NormalSearchMain>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pishvaz_rbt_tone",
        "pishvaz_rbt_singer", "pishvaz_rbt_category"
    )

    private val nullableListOfNormalSearchItemAdapter: JsonAdapter<List<NormalSearchItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NormalSearchItem::class.java),
            emptySet(), "elasticTones")

    @Volatile
    private var constructorRef: Constructor<NormalSearchMain>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NormalSearchMain").append(')')
    }

    override fun fromJson(reader: JsonReader): NormalSearchMain = reader.run {
        beginObject()
        var elasticTones: List<NormalSearchItem>? = null
        var elasticSinger: List<NormalSearchItem>? = null
        var elasticCategory: List<NormalSearchItem>? = null
        // Every bit starts set, and each key read clears its own bit, even when its value is JSON
        // null.
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    elasticTones = nullableListOfNormalSearchItemAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    elasticSinger = nullableListOfNormalSearchItemAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    elasticCategory = nullableListOfNormalSearchItemAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // All three low bits cleared means every key appeared, so the primary constructor runs
        // without defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return NormalSearchMain(
                elasticTones,
                elasticSinger,
                elasticCategory
            )
        }
        // Otherwise the defaults constructor receives mask0 and uses the declared default for each
        // parameter whose bit is still set. For example, only "pishvaz_rbt_tone" present leaves
        // mask0 at -2. Concurrent first calls may each look it up, and either result can be
        // cached.
        val localConstructor: Constructor<NormalSearchMain> = this@NormalSearchMainJsonAdapter.constructorRef
            ?: NormalSearchMain::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@NormalSearchMainJsonAdapter.constructorRef = it
            }
        return localConstructor.newInstance(
            elasticTones,
            elasticSinger,
            elasticCategory, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: NormalSearchMain?): Unit = writer.run {
        // A null value is rejected here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("pishvaz_rbt_tone")
        nullableListOfNormalSearchItemAdapter.toJson(writer, value_.elasticTones)
        name("pishvaz_rbt_singer")
        nullableListOfNormalSearchItemAdapter.toJson(writer, value_.elasticSinger)
        name("pishvaz_rbt_category")
        nullableListOfNormalSearchItemAdapter.toJson(writer, value_.elasticCategory)
        endObject()
    }
}
