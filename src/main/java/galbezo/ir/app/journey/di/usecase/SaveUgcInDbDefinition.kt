/*
 * Gives Koin a factory that wraps the scope's UGCRepository in a SaveUgcInDbUseCase through
 * createSaveUgcInDbUseCase.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.ugc.SaveUgcInDbUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveUgcInDbDefinition : Function2<Scope, DefinitionParameters, SaveUgcInDbUseCase> {
  /**
   * The repository is resolved when this runs, so it must be registered first.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveUgcInDbUseCase =
      createSaveUgcInDbUseCase(scope.get<UGCRepository>())
}
