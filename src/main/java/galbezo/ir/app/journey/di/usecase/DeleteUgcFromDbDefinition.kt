/*
 * Supplies Koin with a factory that builds a DeleteUgcFromDbUseCase around the UGCRepository
 * resolved from the current scope.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.ugc.DeleteUgcFromDbUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteUgcFromDbDefinition : Function2<Scope, DefinitionParameters, DeleteUgcFromDbUseCase> {
  /**
   * The repository is looked up when this runs, so it must already be registered.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteUgcFromDbUseCase =
      createDeleteUgcFromDbUseCase(scope.get<UGCRepository>())
}
