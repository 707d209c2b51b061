/*
 * Wires the profile-related use cases into Koin so callers can inject them instead of building
 * them. Each definition in the module calls one of the top-level factory functions below, passing
 * it the ProfileRepository that Koin resolves from the container. Every use case here takes that
 * repository as its only constructor argument, so they all read and write through the same
 * repository type. If no ProfileRepository definition is loaded in the same Koin application, the
 * first request for any of these use cases fails when Koin tries to resolve it.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.normal.DeleteBoughtNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.SetActiveOrCancelBoughtNormalUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeDiscountCodeUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeFreePurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeGiftCodeUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ConsumePurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.CreateUGCUseCase
import galbezo.ir.app.journey.domain.usecase.profile.DeleteRbtPurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.DeleteUGCUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRbtSubscriptionsUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetAvailablePackagesUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetProfileUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetProvincesUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtSubscriptionsLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtSubscriptionsUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetSubscriptionUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetUGCListUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetUGCLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetUserProfileUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.UpdateBirthdayUseCase
import galbezo.ir.app.journey.domain.usecase.profile.UpdateGenderUseCase
import galbezo.ir.app.journey.domain.usecase.profile.UpdateProvinceUseCase

import org.koin.dsl.module

/**
 * Koin binds each single under the declared return type of the factory it calls, so the type a
 * consumer must request is that return type, whatever the factory's name says. Each definition is
 * built lazily on its first request and then reused for the container's lifetime, so the order of
 * lines in this block does not affect resolution.
 */
val profileUseCasesModule =
    module {
        // get() is resolved by the parameter type of the factory, which is ProfileRepository here
        // and in every other single of this block.
        single { createGetProfileUseCase(get()) }

        single { createGetAvailablePackagesUseCase(get()) }
        single { createConsumePurchaseUseCase(get()) }
        single { createConsumeFreePurchaseUseCase(get()) }
        // This entry is bound as GetSubscriptionUseCase, because that is the factory's return
        // type, so injection sites must request that type.
        single { createGetActiveSubscriptionUseCase(get()) }
        single { createGetUGCListUseCase(get()) }
        single { createGetUGCLoadMoreUseCase(get()) }
        single { createDeleteUGCUseCase(get()) }
        single { createCreateUGCUseCase(get()) }
        single { createGetActivePackageUseCase(get()) }

        single { createConsumeGiftCodeUseCase(get()) }
        single { createConsumeDiscountCodeUseCase(get()) }

        single { createGetUserProfileUseCase(get()) }
        single { createUpdateGenderUseCase(get()) }
        single { createUpdateBirthdayUseCase(get()) }
        single { createUpdateProvinceUseCase(get()) }
        single { createGetProvincesUseCase(get()) }

        // RBT subscription use cases
        single { createGetRbtSubscriptionsUseCase(get()) }
        single { createGetActiveRbtSubscriptionsUseCase(get()) }
        single { createGetRbtPurchaseUseCase(get()) }
        // The factory returns GetRbtPurchaseLoadMoreUseCase, which is registered apart from
        // GetRbtPurchaseUseCase above, so each can be injected on its own.
        single { createGetRbtPurchaseMoreUseCase(get()) }
        single { createGetRbtSubscriptionsMoreUseCase(get()) }
        // These two use cases come from the normal use-case package but are still built from
        // ProfileRepository, so they go through the same repository as the profile and RBT
        // entries.
        single { createDeleteBoughtNormalUseCase(get()) }
        // Like the other entries, this lambda runs once, on the first request for
        // SetActiveOrCancelBoughtNormalUseCase, and the instance it returns is reused after that.
        single { setActiveOrCancelBoughtNormalUseCase(get()) }
        single { createDeleteRbtPurchaseUseCase(get()) }
        single { createToggleRbtPurchaseUseCase(get()) }
    }

/**
 * The factory functions are public and top-level, so a test or another module can build a use case
 * directly from any ProfileRepository without starting Koin. Each one only passes its argument to
 * the constructor and keeps no state of its own.
 */
fun createGetAvailablePackagesUseCase(profileRepository: ProfileRepository): GetAvailablePackagesUseCase =
    GetAvailablePackagesUseCase(
        profileRepository,
    )

fun createGetProfileUseCase(profileRepository: ProfileRepository): GetProfileUseCase =
    GetProfileUseCase(
        profileRepository,
    )

fun createConsumePurchaseUseCase(repository: ProfileRepository): ConsumePurchaseUseCase =
    ConsumePurchaseUseCase(
        repository,
    )

fun createConsumeFreePurchaseUseCase(repository: ProfileRepository): ConsumeFreePurchaseUseCase =
    ConsumeFreePurchaseUseCase(
        repository,
    )

/**
 * Returns GetSubscriptionUseCase, and this return type is what the Koin entry that calls this
 * function is bound to.
 */
fun createGetActiveSubscriptionUseCase(profileRepository: ProfileRepository): GetSubscriptionUseCase =
    GetSubscriptionUseCase(
        profileRepository,
    )

fun createGetActivePackageUseCase(profileRepository: ProfileRepository): GetActivePackageUseCase =
    GetActivePackageUseCase(
        profileRepository,
    )

fun createGetUGCListUseCase(profileRepository: ProfileRepository): GetUGCListUseCase =
    GetUGCListUseCase(
        profileRepository,
    )

fun createDeleteUGCUseCase(profileRepository: ProfileRepository): DeleteUGCUseCase =
    DeleteUGCUseCase(
        profileRepository,
    )

fun createCreateUGCUseCase(profileRepository: ProfileRepository): CreateUGCUseCase =
    CreateUGCUseCase(
        profileRepository,
    )

fun createGetUGCLoadMoreUseCase(profileRepository: ProfileRepository): GetUGCLoadMoreUseCase =
    GetUGCLoadMoreUseCase(
        profileRepository,
    )

fun createConsumeGiftCodeUseCase(profileRepository: ProfileRepository): ConsumeGiftCodeUseCase =
    ConsumeGiftCodeUseCase(
        profileRepository,
    )

fun createConsumeDiscountCodeUseCase(profileRepository: ProfileRepository): ConsumeDiscountCodeUseCase =
    ConsumeDiscountCodeUseCase(
        profileRepository,
    )

fun createGetUserProfileUseCase(profileRepository: ProfileRepository): GetUserProfileUseCase =
    GetUserProfileUseCase(
        profileRepository,
    )

fun createUpdateGenderUseCase(profileRepository: ProfileRepository): UpdateGenderUseCase =
    UpdateGenderUseCase(
        profileRepository,
    )

fun createUpdateBirthdayUseCase(profileRepository: ProfileRepository): UpdateBirthdayUseCase =
    UpdateBirthdayUseCase(
        profileRepository,
    )

fun createUpdateProvinceUseCase(profileRepository: ProfileRepository): UpdateProvinceUseCase =
    UpdateProvinceUseCase(
        profileRepository,
    )

fun createGetProvincesUseCase(profileRepository: ProfileRepository): GetProvincesUseCase =
    GetProvincesUseCase(
        profileRepository,
    )

fun createGetRbtSubscriptionsUseCase(profileRepository: ProfileRepository): GetRbtSubscriptionsUseCase =
    GetRbtSubscriptionsUseCase(
        profileRepository,
    )

/**
 * Builds the active-subscriptions use case, which is separate from the one
 * createGetRbtSubscriptionsUseCase returns. Both wrap the same repository type and are registered
 * as separate singletons.
 */
fun createGetActiveRbtSubscriptionsUseCase(
    profileRepository: ProfileRepository,
): GetActiveRbtSubscriptionsUseCase =
    GetActiveRbtSubscriptionsUseCase(profileRepository)

fun createGetRbtPurchaseUseCase(profileRepository: ProfileRepository): GetRbtPurchaseUseCase =
    GetRbtPurchaseUseCase(profileRepository)

/**
 * Returns the load-more variant for RBT subscriptions, so the single that calls this function is
 * bound to GetRbtSubscriptionsLoadMoreUseCase.
 */
fun createGetRbtSubscriptionsMoreUseCase(
    profileRepository: ProfileRepository,
): GetRbtSubscriptionsLoadMoreUseCase =
        GetRbtSubscriptionsLoadMoreUseCase(profileRepository)

fun createGetRbtPurchaseMoreUseCase(profileRepository: ProfileRepository): GetRbtPurchaseLoadMoreUseCase =
    GetRbtPurchaseLoadMoreUseCase(profileRepository)

/**
 * The parameter is named repository rather than profileRepository, but its type is the same, so
 * Koin's get() resolves the same ProfileRepository definition.
 */
fun createDeleteBoughtNormalUseCase(repository: ProfileRepository): DeleteBoughtNormalUseCase =
    DeleteBoughtNormalUseCase(repository)

fun setActiveOrCancelBoughtNormalUseCase(repository: ProfileRepository): SetActiveOrCancelBoughtNormalUseCase =
    SetActiveOrCancelBoughtNormalUseCase(repository)

fun createDeleteRbtPurchaseUseCase(profileRepository: ProfileRepository): DeleteRbtPurchaseUseCase =
    DeleteRbtPurchaseUseCase(profileRepository)

/**
 * Like the other factories, this is called once per Koin container, when ToggleRbtPurchaseUseCase
 * is first injected, and the use case it builds keeps no reference to the container.
 */
fun createToggleRbtPurchaseUseCase(profileRepository: ProfileRepository): ToggleRbtPurchaseUseCase =
    ToggleRbtPurchaseUseCase(profileRepository)
