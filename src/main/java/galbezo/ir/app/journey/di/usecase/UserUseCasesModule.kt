/*
 * Registers user, profile and home-feed use cases with Koin as lazily created singletons, one per
 * use case type. Each single block calls a top-level factory, and that factory's parameter type
 * decides which repository binding Koin's get() looks up. Most factories take UserRepository,
 * while the others take ProfileRepository, SmartRepository, UserRemoteRepository or
 * UserLocalRepository. Each of those types needs its own binding in the same Koin application. No
 * instance is built until a use case is first requested, so a missing binding only shows up at
 * that request.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.repository.UserLocalDataSource
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.profile.CancelSubscriptionUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetHomeSmartLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.user.DeleteUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetAppConfigFromDatabase
import galbezo.ir.app.journey.domain.usecase.user.GetConfigUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetIpInfoUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetTokenUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUgcPriceUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.InsertUserToDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.RegisterUseCase
import galbezo.ir.app.journey.domain.usecase.user.SetAppConfigToDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.UpdateUserGcmIdToDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.UpdateUserPhoneNumberToDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.UpdateUserToDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.UpdateUserTokenToDatabaseUseCase
import org.koin.dsl.module

/**
 * Koin keys each single by its factory's return type. All sixteen return types here differ, so no
 * entry overrides another. A use case injected in several places is one shared instance, so any
 * state it keeps is seen by every caller.
 */
val userUseCasesModule = module {
    // get() has no explicit type argument, so Kotlin infers it from the factory's parameter.
    // Changing a factory's parameter type therefore also changes which binding is resolved, with
    // no edit to this block.
    single { createConfigUseCase(get()) }
    single { createRegisterUseCase(get()) }
    single { createCancelSubscriptionUseCase(get()) }
    single { createGetUserConfigFromDatabase(get()) }
    single { createSetUserConfigToDatabase(get()) }
    single { createSetUserToDatabase(get()) }
    single { createGetHomeSmartLoadMoreUseCase(get()) }
    single { createGetTokenUseCase(get()) }
    single { createGetUserFromDatabase(get()) }
    single { createUpdateUserToDatabaseUseCase(get()) }
    single { createUpdateUserGcmIdToDatabase(get()) }
    single { createUpdateUserPhoneNumberToDatabase(get()) }
    single { createUpdateUserTokenToDatabase(get()) }
    // This entry is the only one that depends on the UserLocalDataSource cast below.
    single { createDeleteUserFromDatabaseUseCase(get()) }
    // Resolves UserRemoteRepository, which is a separate key from UserRepository. Even if one
    // object implements both, Koin finds it here only if it was registered or bound under this
    // type as well.
    single { createGetIpInfoUseCase(get()) }
    single { createGetUgcPriceFromDatabase(get()) }
}

/**
 * The factories are plain public functions, so a test can build a use case around a fake
 * repository without starting Koin.
 */
fun createConfigUseCase(userRepository: UserRepository): GetConfigUseCase {
    return GetConfigUseCase(userRepository)
}

fun createRegisterUseCase(userRepository: UserRepository): RegisterUseCase {
    return RegisterUseCase(userRepository)
}

fun createCancelSubscriptionUseCase(profileRepository: ProfileRepository): CancelSubscriptionUseCase {
    return CancelSubscriptionUseCase(profileRepository)
}

fun createGetUserConfigFromDatabase(userRepository: UserRepository): GetAppConfigFromDatabase {
    return GetAppConfigFromDatabase(userRepository)
}

fun createSetUserConfigToDatabase(userRepository: UserRepository): SetAppConfigToDatabaseUseCase {
    return SetAppConfigToDatabaseUseCase(userRepository)
}

fun createSetUserToDatabase(userRepository: UserRepository): InsertUserToDatabaseUseCase {
    return InsertUserToDatabaseUseCase(userRepository)
}

fun createGetHomeSmartLoadMoreUseCase(smartRepository: SmartRepository): GetHomeSmartLoadMoreUseCase {
    return GetHomeSmartLoadMoreUseCase(smartRepository)
}

fun createGetTokenUseCase(userRepository: UserRepository): GetTokenUseCase {
    return GetTokenUseCase(userRepository)
}

fun createGetUserFromDatabase(userRepository: UserRepository): GetUserFromDatabaseUseCase {
    return GetUserFromDatabaseUseCase(userRepository)
}

fun createUpdateUserToDatabaseUseCase(userRepository: UserRepository): UpdateUserToDatabaseUseCase {
    return UpdateUserToDatabaseUseCase(userRepository)
}

fun createUpdateUserGcmIdToDatabase(userRepository: UserRepository): UpdateUserGcmIdToDatabaseUseCase {
    return UpdateUserGcmIdToDatabaseUseCase(userRepository)
}

fun createUpdateUserPhoneNumberToDatabase(userRepository: UserRepository): UpdateUserPhoneNumberToDatabaseUseCase {
    return UpdateUserPhoneNumberToDatabaseUseCase(userRepository)
}

fun createUpdateUserTokenToDatabase(userRepository: UserRepository): UpdateUserTokenToDatabaseUseCase {
    return UpdateUserTokenToDatabaseUseCase(userRepository)
}

fun createDeleteUserFromDatabaseUseCase(userRepository: UserRepository): DeleteUserFromDatabaseUseCase {
    // The cast adds a precondition. Whatever is bound for UserRepository must also implement
    // UserLocalDataSource. Otherwise a ClassCastException is thrown when this single is first
    // resolved, not when the module loads.
    return DeleteUserFromDatabaseUseCase(userRepository as UserLocalDataSource)
}

fun createGetIpInfoUseCase(userRepository: galbezo.ir.app.journey.domain.repository.UserRemoteRepository): GetIpInfoUseCase {
    return GetIpInfoUseCase(userRepository)
}

/**
 * Takes UserLocalRepository rather than UserRepository, so the price use case gets whatever is
 * bound for that type. It does not depend on the cast in createDeleteUserFromDatabaseUseCase.
 */
fun createGetUgcPriceFromDatabase(userRepository: galbezo.ir.app.journey.domain.repository.UserLocalRepository): GetUgcPriceUseCase {
    return GetUgcPriceUseCase(userRepository)
}
