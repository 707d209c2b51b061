/*
 * Gives Koin a factory that wraps the scope's UGCRepository in a GetUgcFromDbUseCase through
 * createGetUgcFromDbUseCase.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.ugc.GetUgcFromDbUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUgcFromDbDefinition : Function2<Scope, DefinitionParameters, GetUgcFromDbUseCase> {
  /**
   * The repository is resolved on each call, so it must be registered first.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUgcFromDbUseCase =
      createGetUgcFromDbUseCase(scope.get<UGCRepository>())
}
