/*
 * Supplies Koin with a factory that builds a CheckUgcStatusUseCase from the UGCRepository found in
 * the resolving scope.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.ugc.CheckUgcStatusUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckUgcStatusDefinition : Function2<Scope, DefinitionParameters, CheckUgcStatusUseCase> {
  /**
   * Resolution fails if the scope holds no UGCRepository definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckUgcStatusUseCase =
      createCheckUGCStatusUseCase(scope.get<UGCRepository>())
}
