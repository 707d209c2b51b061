/*
 * Declares a Koin module that wires profile, UGC, package, RBT and bought-normal use cases into
 * the dependency graph. Each definition passes one constructor argument, which get() resolves by
 * the parameter's type from whichever loaded module provides that type. Koin builds each use case
 * on its first request and reuses that instance within the same container. This module therefore
 * only works when loaded together with modules that provide those argument types.
 */
package galbezo.ir.app.journey.di.usecase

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

// Registers every profile-related use case as a singleton.
val profileUseCasesModule = module {
    // If no definition exists for the argument's type, get() fails when this use case is first
    // requested rather than at startup, so a missing dependency surfaces only where the use case
    // is injected.
    single { GetProfileUseCase(get()) }
    single { GetSubscriptionUseCase(get()) }
    single { ConsumePurchaseUseCase(get()) }
    single { ConsumeFreePurchaseUseCase(get()) }
    single { GetUGCListUseCase(get()) }
    single { DeleteUGCUseCase(get()) }
    single { CreateUGCUseCase(get()) }
    // Load-more use cases are registered apart from their first-page counterparts, so each is its
    // own singleton and shares no instance with the other.
    single { GetUGCLoadMoreUseCase(get()) }
    single { GetAvailablePackagesUseCase(get()) }
    single { GetActivePackageUseCase(get()) }
    single { ConsumeGiftCodeUseCase(get()) }
    single { ConsumeDiscountCodeUseCase(get()) }
    single { GetUserProfileUseCase(get()) }
    single { UpdateGenderUseCase(get()) }
    single { UpdateBirthdayUseCase(get()) }
    single { UpdateProvinceUseCase(get()) }
    single { GetProvincesUseCase(get()) }
    single { GetRbtSubscriptionsUseCase(get()) }
    single { GetActiveRbtSubscriptionsUseCase(get()) }
    single { GetRbtPurchaseUseCase(get()) }
    single { GetRbtSubscriptionsLoadMoreUseCase(get()) }
    single { GetRbtPurchaseLoadMoreUseCase(get()) }
    // These two live in the normal package rather than profile, but Koin resolves by type, so
    // where they are registered does not affect injection.
    single { DeleteBoughtNormalUseCase(get()) }
    single { SetActiveOrCancelBoughtNormalUseCase(get()) }
    single { DeleteRbtPurchaseUseCase(get()) }
    // A new use case needs its own single line, with one get() per constructor parameter; a
    // two-parameter constructor takes get(), get().
    single { ToggleRbtPurchaseUseCase(get()) }
}
