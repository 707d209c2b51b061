/*
 * Holds the UGC use case module and plain factory functions that each construct one use case from
 * a UGCRepository. The module body comes from ugcUseCasesModuleDeclaration, whose definition
 * objects resolve the repository and call these functions, keeping the functions themselves free
 * of Koin.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.ugc.CheckUgcStatusUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.DeleteUgcFromDbUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.GetUgcFromDbUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.GetUgcItemsFromDbUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.SaveUgcInDbUseCase

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the UGC use cases layer.
 */
val ugcUseCasesModule: Module = module { ugcUseCasesModuleDeclaration() }

/**
 * Each factory returns a new instance on every call; sharing comes only from the single
 * registration.
 */
fun createCheckUGCStatusUseCase(ugcRepository: UGCRepository): CheckUgcStatusUseCase =
    CheckUgcStatusUseCase(ugcRepository)

fun createDeleteUgcFromDbUseCase(ugcRepository: UGCRepository): DeleteUgcFromDbUseCase =
    DeleteUgcFromDbUseCase(ugcRepository)

fun createGetUgcFromDbUseCase(ugcRepository: UGCRepository): GetUgcFromDbUseCase =
    GetUgcFromDbUseCase(ugcRepository)

fun createGetUgcItemsFromDbUseCase(ugcRepository: UGCRepository): GetUgcItemsFromDbUseCase =
    GetUgcItemsFromDbUseCase(ugcRepository)

/**
 * The repository is passed through as given, with no check here.
 */
fun createSaveUgcInDbUseCase(ugcRepository: UGCRepository): SaveUgcInDbUseCase =
    SaveUgcInDbUseCase(ugcRepository)
