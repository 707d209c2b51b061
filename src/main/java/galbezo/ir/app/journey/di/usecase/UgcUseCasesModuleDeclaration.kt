/*
 * Registers all five UGC use case definitions as singletons, each built on first request and then
 * reused.
 */
package galbezo.ir.app.journey.di.usecase

import org.koin.core.module.Module

internal fun Module.ugcUseCasesModuleDeclaration() {
  single(definition = CheckUgcStatusDefinition)
  single(definition = DeleteUgcFromDbDefinition)
  single(definition = GetUgcFromDbDefinition)
  single(definition = GetUgcItemsFromDbDefinition)
  single(definition = SaveUgcInDbDefinition)
}
