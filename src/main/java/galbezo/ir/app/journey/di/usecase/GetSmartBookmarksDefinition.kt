/*
 * Lets Koin create a GetSmartBookmarksUseCase by resolving SmartRepository from the scope and
 * passing it to createGetSmartBookmarksUseCase.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartBookmarksUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSmartBookmarksDefinition : Function2<Scope, DefinitionParameters, GetSmartBookmarksUseCase> {
  /**
   * Resolution fails if no SmartRepository definition is reachable from this scope.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSmartBookmarksUseCase =
      createGetSmartBookmarksUseCase(scope.get<SmartRepository>())
}
