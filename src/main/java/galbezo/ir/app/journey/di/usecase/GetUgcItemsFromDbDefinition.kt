/*
 * Gives Koin a factory that wraps the scope's UGCRepository in a GetUgcItemsFromDbUseCase through
 * createGetUgcItemsFromDbUseCase.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.ugc.GetUgcItemsFromDbUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUgcItemsFromDbDefinition : Function2<Scope, DefinitionParameters, GetUgcItemsFromDbUseCase> {
  /**
   * Resolution fails if the scope holds no UGCRepository definition, and the use case is never
   * built.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUgcItemsFromDbUseCase =
      createGetUgcItemsFromDbUseCase(scope.get<UGCRepository>())
}
