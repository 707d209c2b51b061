/*
 * Converts AppConfig values to and from JSON objects for Moshi. fromJson walks the object once,
 * looks each key up in the options table and delegates its value to one of six type adapters built
 * from the supplied Moshi. For each property that has a default it clears a bit in mask0; the two
 * SKU strings get no bit and must be present and non-null. After the object closes, the mask picks
 * either a direct constructor call or Kotlin's default-argument constructor, found by reflection
 * and cached in constructorRef. toJson writes all 25 keys back in one fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection", "DEPRECATION")
internal class AppConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppConfig>() {
    /**
     * The position of each key here is the branch number in fromJson, from 0 for "version" to 24
     * for "package_purchase_benefits"; keys not listed select -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version",
        "latest_version", "update_url", "splash_url", "force", "description",
        "latest_version_description", "invite_link", "delete_tone_message",
        "subscription_title_sub", "subscription_title_text", "subscription_price_sub",
        "subscription_free_duration", "subscription_image_sub", "subscription_color_sub1",
        "subscription_color_sub2", "subscription_default_sku", "subscription_default_sku_type",
        "single_ugc_price", "single_smart_tone_price", "ugc_waiting_messages",
        "ugc_singer_search_title", "group_tone_box_empty", "group_tone_box_in_progress",
        "package_purchase_benefits")

    /**
     * This adapter is shared by version and latestVersion; the trailing name only labels errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "updateUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isForce")

    /**
     * This is a non-null String adapter used only for the two SKU fields, which have no default
     * and must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subscriptionDefaultSku")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "ugcPrice")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "ugcWaitingMessages")

    /**
     * Caches the reflective constructor after the first partial object. A concurrent miss just
     * repeats the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AppConfig>? = null

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(AppConfig)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AppConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): AppConfig {
        // Both version fields start at 0 only to fill primitive parameters; when absent, their set
        // mask bits make the constructor use the declared defaults.
        var version: Int? = 0
        var latestVersion: Int? = 0
        var updateUrl: String? = null
        var splashUrl: String? = null
        var isForce: Boolean? = null
        var desc: String? = null
        var latestVersionDescription: String? = null
        var inviteLink: String? = null
        var deleteToneMessage: String? = null
        var subscriptionTitleSub: String? = null
        var subscriptionTitleText: String? = null
        var subscriptionPriceSub: String? = null
        var subscriptionFreeDuration: String? = null
        var subscriptionImageSub: String? = null
        var subscriptionColorSub1: String? = null
        var subscriptionColorSub2: String? = null
        var subscriptionDefaultSku: String? = null
        var skuType: String? = null
        var ugcPrice: Long? = null
        var tonePrice: Long? = null
        var ugcWaitingMessages: List<String>? = null
        var ugcSingerSearchMessage: String? = null
        var groupToneBoxEmpty: String? = null
        var groupToneBoxInProgress: String? = null
        var packageBenefits: List<String>? = null
        reader.beginObject()
        // One bit per property index: reading property n clears bit n. Bits 16 and 17 are never
        // cleared because the SKU fields have no default to fall back on.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // latestVersion goes through the same non-null check as version, reporting the
                    // JSON key "latest_version" on failure.
                    latestVersion = intAdapter.fromJson(reader)
                    if (latestVersion == null) {
                        throw Util.unexpectedNull("latestVersion", "latest_version", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    updateUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    splashUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // The force flag may be null or absent; a null is stored as read and is not
                    // replaced by a default.
                    isForce = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    latestVersionDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    inviteLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    deleteToneMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    subscriptionTitleSub = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    subscriptionTitleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    subscriptionPriceSub = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    subscriptionFreeDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    subscriptionImageSub = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    subscriptionColorSub1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    subscriptionColorSub2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    // A JSON null here is rejected at once, while a missing key is caught only
                    // after the object ends, with a different error.
                    subscriptionDefaultSku = stringAdapter.fromJson(reader)
                    if (subscriptionDefaultSku == null) {
                        throw Util.unexpectedNull("subscriptionDefaultSku", "subscription_default_sku", reader)
                    }
                }
                17 -> {
                    // The same rule applies to "subscription_default_sku_type": null fails
                    // immediately and absence fails at construction.
                    skuType = stringAdapter.fromJson(reader)
                    if (skuType == null) {
                        throw Util.unexpectedNull("skuType", "subscription_default_sku_type", reader)
                    }
                }
                18 -> {
                    ugcPrice = nullableLongAdapter.fromJson(reader)
                    // The bit values jump from 32768 to 262144 because indices 16 and 17 own no
                    // bit.
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    tonePrice = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    ugcWaitingMessages = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    ugcSingerSearchMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    groupToneBoxEmpty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    groupToneBoxInProgress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    packageBenefits = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their value, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -33357824 is the mask with bits 0 to 15 and 18 to 24 cleared and bits 16 and 17 still
        // set, meaning every defaultable key appeared. For example, without "invite_link", bit 7
        // stays set, the mask becomes -33357696 and the reflective branch is taken. In both
        // branches a missing SKU key throws missingProperty rather than constructing.
        if (mask0 == -33357824) {
            // Every property with a default was present, so the constructor is called directly
            return AppConfig(
                version = version!!,
                latestVersion = latestVersion!!,
                updateUrl = updateUrl,
                splashUrl = splashUrl,
                isForce = isForce,
                desc = desc,
                latestVersionDescription = latestVersionDescription,
                inviteLink = inviteLink,
                deleteToneMessage = deleteToneMessage,
                subscriptionTitleSub = subscriptionTitleSub,
                subscriptionTitleText = subscriptionTitleText,
                subscriptionPriceSub = subscriptionPriceSub,
                subscriptionFreeDuration = subscriptionFreeDuration,
                subscriptionImageSub = subscriptionImageSub,
                subscriptionColorSub1 = subscriptionColorSub1,
                subscriptionColorSub2 = subscriptionColorSub2,
                subscriptionDefaultSku = subscriptionDefaultSku ?: throw Util.missingProperty("subscriptionDefaultSku", "subscription_default_sku", reader),
                skuType = skuType ?: throw Util.missingProperty("skuType", "subscription_default_sku_type", reader),
                ugcPrice = ugcPrice,
                tonePrice = tonePrice,
                ugcWaitingMessages = ugcWaitingMessages,
                ugcSingerSearchMessage = ugcSingerSearchMessage,
                groupToneBoxEmpty = groupToneBoxEmpty,
                groupToneBoxInProgress = groupToneBoxInProgress,
                packageBenefits = packageBenefits
            )
        } else {
            // Absent properties take their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            AppConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, List::class.java,
                String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments follow the declared parameter order, followed by mask0 and a null marker.
            // The constructor applies the default to each parameter whose mask bit is set and uses
            // the passed value otherwise.
            return localConstructor.newInstance(
                version,
                latestVersion,
                updateUrl,
                splashUrl,
                isForce,
                desc,
                latestVersionDescription,
                inviteLink,
                deleteToneMessage,
                subscriptionTitleSub,
                subscriptionTitleText,
                subscriptionPriceSub,
                subscriptionFreeDuration,
                subscriptionImageSub,
                subscriptionColorSub1,
                subscriptionColorSub2,
                subscriptionDefaultSku ?: throw Util.missingProperty("subscriptionDefaultSku", "subscription_default_sku", reader),
                skuType ?: throw Util.missingProperty("skuType", "subscription_default_sku_type", reader),
                ugcPrice,
                tonePrice,
                ugcWaitingMessages,
                ugcSingerSearchMessage,
                groupToneBoxEmpty,
                groupToneBoxInProgress,
                packageBenefits,
                mask0,
                null
            )
        }
    }

    /**
     * Serialisation mirrors the key order of options. Each property goes through the adapter that
     * reads it, and a null AppConfig is refused.
     */
    override fun toJson(writer: JsonWriter, value_: AppConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("latest_version")
        intAdapter.toJson(writer, value_.latestVersion)
        writer.name("update_url")
        nullableStringAdapter.toJson(writer, value_.updateUrl)
        writer.name("splash_url")
        nullableStringAdapter.toJson(writer, value_.splashUrl)
        writer.name("force")
        nullableBooleanAdapter.toJson(writer, value_.isForce)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("latest_version_description")
        nullableStringAdapter.toJson(writer, value_.latestVersionDescription)
        writer.name("invite_link")
        nullableStringAdapter.toJson(writer, value_.inviteLink)
        writer.name("delete_tone_message")
        nullableStringAdapter.toJson(writer, value_.deleteToneMessage)
        writer.name("subscription_title_sub")
        nullableStringAdapter.toJson(writer, value_.subscriptionTitleSub)
        writer.name("subscription_title_text")
        nullableStringAdapter.toJson(writer, value_.subscriptionTitleText)
        writer.name("subscription_price_sub")
        nullableStringAdapter.toJson(writer, value_.subscriptionPriceSub)
        writer.name("subscription_free_duration")
        nullableStringAdapter.toJson(writer, value_.subscriptionFreeDuration)
        writer.name("subscription_image_sub")
        nullableStringAdapter.toJson(writer, value_.subscriptionImageSub)
        writer.name("subscription_color_sub1")
        nullableStringAdapter.toJson(writer, value_.subscriptionColorSub1)
        writer.name("subscription_color_sub2")
        nullableStringAdapter.toJson(writer, value_.subscriptionColorSub2)
        writer.name("subscription_default_sku")
        // These two values are written through the non-null String adapter, matching the rule
        // fromJson enforces for them.
        stringAdapter.toJson(writer, value_.subscriptionDefaultSku)
        writer.name("subscription_default_sku_type")
        stringAdapter.toJson(writer, value_.skuType)
        writer.name("single_ugc_price")
        nullableLongAdapter.toJson(writer, value_.ugcPrice)
        writer.name("single_smart_tone_price")
        nullableLongAdapter.toJson(writer, value_.tonePrice)
        writer.name("ugc_waiting_messages")
        nullableListOfStringAdapter.toJson(writer, value_.ugcWaitingMessages)
        writer.name("ugc_singer_search_title")
        nullableStringAdapter.toJson(writer, value_.ugcSingerSearchMessage)
        writer.name("group_tone_box_empty")
        nullableStringAdapter.toJson(writer, value_.groupToneBoxEmpty)
        writer.name("group_tone_box_in_progress")
        nullableStringAdapter.toJson(writer, value_.groupToneBoxInProgress)
        writer.name("package_purchase_benefits")
        // Last key written, after which the object is closed.
        nullableListOfStringAdapter.toJson(writer, value_.packageBenefits)
        writer.endObject()
    }
}
