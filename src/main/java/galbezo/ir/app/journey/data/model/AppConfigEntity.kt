/*
 * Holds the app's configuration as a Room row in the Config table, covering version and update
 * data, splash and invite links, subscription display texts and colors, prices, and message
 * strings.
 */
package galbezo.ir.app.journey.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id null lets Room generate the key on insert. subscriptionDefaultSku and skuType have no
 * defaults, so every construction must supply them. Room can store the List<String> fields only
 * through a registered type converter.
 */
@Entity(tableName = "Config")
data class AppConfigEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var version: Int = 0,
    var latestVersion: Int? = null,
    var updateUrl: String? = null,
    var splashUrl: String? = null,
    var isForce: Boolean? = null,
    var desc: String? = null,
    var latestVersionDescription: String? = null,
    var inviteLink: String? = null,
    var deleteToneMessage: String? = null,
    var subscriptionTitleSub: String? = null,
    var subscriptionTitleText: String? = null,
    var subscriptionPriceSub: String? = null,
    var subscriptionFreeDuration: String? = null,
    var subscriptionImageSub: String? = null,
    var subscriptionColorSub1: String? = null,
    var subscriptionColorSub2: String? = null,
    var subscriptionDefaultSku: String,
    var skuType: String,
    var ugcPrice: Long? = null,
    var tonePrice: Long? = null,
    var ugcWaitingMessages: List<String>? = null,
    var ugcSingerSearchMessage: String? = null,
    var groupToneBoxEmpty: String? = null,
    var groupToneBoxInProgress: String? = null,
    var packageBenefits: List<String>? = null,
)
