/*
 * Converts a group to and from JSON with Moshi's streaming API. fromJson walks the object's keys
 * and hands each known key to a delegate adapter built once from the Moshi instance. It records
 * which keys appeared in a bit mask. If every key appeared, the plain constructor is called.
 * Otherwise the Kotlin default-argument constructor is found by reflection, cached, and given the
 * mask so absent properties take their declared defaults. toJson writes the same nine keys back in
 * a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {

    /**
     * The order of keys here sets the indexes that selectName returns, so it must stay aligned
     * with the when branches in fromJson. For example, "status" is index 4 and clears bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "members", "purchases", "status", "avatar_info",
        "is_enabled", "member_count", "user_generated_contents")

    /**
     * One Int adapter serves id, status and member_count. The last argument only labels the
     * property in Moshi error messages, so "id" doesn't limit where the adapter is used.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfMemberAdapter: JsonAdapter<List<Member>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Member::class.java),
        emptySet(), "members")

    private val nullableListOfRbtPurchaseAdapter: JsonAdapter<List<RbtPurchase>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RbtPurchase::class.java),
        emptySet(), "purchases")

    private val nullableAvatarAdapter: JsonAdapter<Avatar?> =
        moshi.adapter(Avatar::class.java, emptySet(), "avatarInfo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    private val nullableListOfUGCAdapter: JsonAdapter<List<UGC>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UGC::class.java),
        emptySet(), "userUgc")

    /**
     * The capacity of 27 is the exact length of "GeneratedJsonAdapter(Group)": 21 + 5 + 1
     * characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Group").append(')')
    }

    override fun fromJson(reader: JsonReader): Group {
        var id: Int? = null
        var name: String? = null
        var members: List<Member>? = null
        var purchases: List<RbtPurchase>? = null
        var status: Int? = null
        var avatar_info: Avatar? = null
        var is_enabled: Boolean? = null
        var member_count: Int? = null
        var user_generated_contents: List<UGC>? = null
        // This presence mask starts with all 32 bits set, and each key read clears its bit, from
        // 0x1 for id up to 0x100 for user_generated_contents. A key whose value is JSON null still
        // clears its bit, so null is passed rather than the default.
        var value = -1



    reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    value = value and 0x1.inv()
                }


                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    value = value and 0x2.inv()
                }

                2 -> {
                    members = nullableListOfMemberAdapter.fromJson(reader)
                    value = value and 0x4.inv()
                }

                3 -> {
                    purchases = nullableListOfRbtPurchaseAdapter.fromJson(reader)
                    value = value and 0x8.inv()
                }

                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    value = value and 0x10.inv()
                }

                5 -> {
                    avatar_info = nullableAvatarAdapter.fromJson(reader)
                    value = value and 0x20.inv()
                }

                6 -> {
                    is_enabled = nullableBooleanAdapter.fromJson(reader)
                    value = value and 0x40.inv()
                }

                7 -> {
                    member_count = nullableIntAdapter.fromJson(reader)
                    value = value and 0x80.inv()
                }

                8 -> {
                    user_generated_contents = nullableListOfUGCAdapter.fromJson(reader)
                    value = value and 0x100.inv()
                }

                -1 -> {   // Unknown name, skip it.

                    // Both the name and its whole value, nested arrays and objects included, must
                    // be consumed before the next hasNext, or the reader would be left mid-value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys were seen. With
        // only id and name present, the mask is 0xfffffffc, bits 0x4 through 0x100 stay set, and
        // the reflective path runs.
        if (value == 0xfffffe00.toInt()) {
            return Group(id, name, members, purchases, status, avatar_info, is_enabled,
                member_count, user_generated_contents)
        } else {
            // Looks up the synthetic constructor that takes the nine values, an int mask and a
            // marker. It is stored in constructorRef, so later decodes skip the lookup.
            val localConstructor: java.lang.reflect.Constructor<Group> = this.constructorRef
                ?: Group::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, List::class.java, List::class.java, Int::class.javaObjectType,
                    Avatar::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, which only keeps this signature apart
            // from the ordinary constructors.
            return localConstructor.newInstance(id, name, members, purchases, status, avatar_info,
                is_enabled, member_count, user_generated_contents, value, null)
        }
    }

    /**
     * Volatile, so a constructor stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<Group>? = null

    /**
     * Every key is written even when its value is null. Whether null entries reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Group?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.name("members")
        this.nullableListOfMemberAdapter.toJson(writer, value_.members)

        writer.name("purchases")
        this.nullableListOfRbtPurchaseAdapter.toJson(writer, value_.purchases)

        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)

        // For avatarInfo, isEnabled, memberCount and userUgc, the key differs from the property
        // name, so these key strings must match the options list, not the Kotlin names.
        writer.name("avatar_info")
        this.nullableAvatarAdapter.toJson(writer, value_.avatarInfo)

        writer.name("is_enabled")
        this.nullableBooleanAdapter.toJson(writer, value_.isEnabled)

        writer.name("member_count")
        this.nullableIntAdapter.toJson(writer, value_.memberCount)

        writer.name("user_generated_contents")
        this.nullableListOfUGCAdapter.toJson(writer, value_.userUgc)

        writer.endObject()
    }
    }
