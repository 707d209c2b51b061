/*
 * Converts app configuration between the data-layer AppConfigEntity and the domain AppConfig,
 * copying each field to the field of the same name in both directions. Only latestVersion is
 * changed on the way: a null from the entity becomes 0 in the domain model, and every other field
 * passes through as it is. The class keeps no state, so its two methods can be called in any order
 * and on any instance.
 */
package galbezo.ir.app.journey.domain.mapper

import galbezo.ir.app.journey.data.model.AppConfigEntity
import galbezo.ir.app.journey.domain.model.AppConfig

class ConfigMapper {
    /**
     * The `?: 0` on latestVersion means an entity whose latestVersion is null still yields a
     * usable number; for example, an entity with version 12 and no latestVersion gives an
     * AppConfig with version 12 and latestVersion 0.
     */
    fun convertConfigEntityToAppConfig(appConfigEntity: AppConfigEntity): AppConfig =
        AppConfig(
            version = appConfigEntity.version,
            latestVersion = appConfigEntity.latestVersion ?: 0,
            updateUrl = appConfigEntity.updateUrl,
            isForce = appConfigEntity.isForce,
            desc = appConfigEntity.desc,
            latestVersionDescription = appConfigEntity.latestVersionDescription,
            inviteLink = appConfigEntity.inviteLink,
            deleteToneMessage = appConfigEntity.deleteToneMessage,
            subscriptionTitleSub = appConfigEntity.subscriptionTitleSub,
            subscriptionTitleText = appConfigEntity.subscriptionTitleText,
            subscriptionPriceSub = appConfigEntity.subscriptionPriceSub,
            subscriptionFreeDuration = appConfigEntity.subscriptionFreeDuration,
            subscriptionImageSub = appConfigEntity.subscriptionImageSub,
            splashUrl = appConfigEntity.splashUrl,
            subscriptionDefaultSku = appConfigEntity.subscriptionDefaultSku,
            skuType = appConfigEntity.skuType,
            groupToneBoxEmpty = appConfigEntity.groupToneBoxEmpty,
            groupToneBoxInProgress = appConfigEntity.groupToneBoxInProgress,
            ugcSingerSearchMessage = appConfigEntity.ugcSingerSearchMessage,
            ugcWaitingMessages = appConfigEntity.ugcWaitingMessages,
            ugcPrice = appConfigEntity.ugcPrice, tonePrice = appConfigEntity.tonePrice,
            packageBenefits = appConfigEntity.packageBenefits
        )


    /**
     * latestVersion is copied back unchanged, so after a round trip through both methods a null
     * latestVersion returns as 0, not null. A field added to both models must be listed here and
     * in the method above, or this copy will not carry it.
     */
    fun convertAppConfigToConfigEntity(appConfig: AppConfig): AppConfigEntity =
        AppConfigEntity(
            version = appConfig.version,
            latestVersion = appConfig.latestVersion,
            updateUrl = appConfig.updateUrl,
            isForce = appConfig.isForce,
            desc = appConfig.desc,
            latestVersionDescription = appConfig.latestVersionDescription,
            inviteLink = appConfig.inviteLink,
            deleteToneMessage = appConfig.deleteToneMessage,
            subscriptionTitleSub = appConfig.subscriptionTitleSub,
            subscriptionTitleText = appConfig.subscriptionTitleText,
            subscriptionPriceSub = appConfig.subscriptionPriceSub,
            subscriptionFreeDuration = appConfig.subscriptionFreeDuration,
            subscriptionImageSub = appConfig.subscriptionImageSub,
            splashUrl = appConfig.splashUrl,
            subscriptionDefaultSku = appConfig.subscriptionDefaultSku,
            skuType = appConfig.skuType,
            groupToneBoxEmpty = appConfig.groupToneBoxEmpty,
            groupToneBoxInProgress = appConfig.groupToneBoxInProgress,
            ugcSingerSearchMessage = appConfig.ugcSingerSearchMessage,
            ugcWaitingMessages = appConfig.ugcWaitingMessages,
            ugcPrice = appConfig.ugcPrice, tonePrice = appConfig.tonePrice,
            packageBenefits = appConfig.packageBenefits
        )

}
