/*
 * Lets Koin create a GetBoughtSmartListUseCase by resolving SmartRepository from the scope and
 * passing it to createGetBoughtSmartListUseCase.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartListUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements the two-argument function type Koin takes as a definition, so it can be registered
 * directly.
 */
internal object GetBoughtSmartListDefinition : Function2<Scope, DefinitionParameters, GetBoughtSmartListUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBoughtSmartListUseCase =
      createGetBoughtSmartListUseCase(scope.get<SmartRepository>())
}
