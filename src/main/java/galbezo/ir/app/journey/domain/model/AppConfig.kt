/*
 * Holds the app configuration read from JSON: version numbers, update and splash links,
 * subscription display texts and prices, and message texts for tones and groups, each mapped from
 * the snake_case key named in its @Json annotation.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generation builds the adapter at compile time; absent
 * keys keep their defaults, so version and latestVersion fall back to 0 and the nullable fields to
 * null, while subscriptionDefaultSku and skuType have no default and are non-null, so a payload
 * missing either or carrying null for it fails parsing with a JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class AppConfig(
    @Json(name = "version")
    var version: Int = 0,
    @Json(name = "latest_version")
    var latestVersion: Int = 0,
    @Json(name = "update_url")
    var updateUrl: String?=null,
    @Json(name = "splash_url")
    var splashUrl: String?=null,
    @Json(name = "force")
    var isForce: Boolean?=null,
    @Json(name = "description")
    var desc: String?=null,
    @Json(name = "latest_version_description")
    var latestVersionDescription: String?=null,
    @Json(name = "invite_link")
    var inviteLink: String?=null,
    @Json(name = "delete_tone_message")
    var deleteToneMessage: String?=null,

    @Json(name = "subscription_title_sub")
    var subscriptionTitleSub: String?=null,
    @Json(name = "subscription_title_text")
    var subscriptionTitleText: String?=null,
    @Json(name = "subscription_price_sub")
    var subscriptionPriceSub: String?=null,
    @Json(name = "subscription_free_duration")
    var subscriptionFreeDuration: String?=null,
    @Json(name = "subscription_image_sub")
    var subscriptionImageSub: String?=null,
    @Json(name = "subscription_color_sub1")
    var subscriptionColorSub1: String?=null,
    @Json(name = "subscription_color_sub2")
    var subscriptionColorSub2: String?=null,
    @Json(name = "subscription_default_sku")
    var subscriptionDefaultSku: String,
    @Json(name = "subscription_default_sku_type")
    var skuType: String,
    @Json(name = "single_ugc_price")
    var ugcPrice: Long?=null,
    @Json(name = "single_smart_tone_price")
    var tonePrice: Long?=null,

    @Json(name = "ugc_waiting_messages")
    var ugcWaitingMessages: List<String>?=null,
    @Json(name = "ugc_singer_search_title")
    var ugcSingerSearchMessage: String?=null,
    @Json(name = "group_tone_box_empty")
    var groupToneBoxEmpty: String?=null,
    @Json(name = "group_tone_box_in_progress")
    var groupToneBoxInProgress: String?=null,
    @Json(name = "package_purchase_benefits")
    var packageBenefits: List<String>?=null
)
