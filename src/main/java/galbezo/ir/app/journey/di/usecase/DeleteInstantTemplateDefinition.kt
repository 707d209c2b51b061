/*
 * Builds a DeleteTemplateUseCase for Koin by resolving SmartRepository from the scope and handing
 * it to createDeleteInstantTemplateUseCase.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.smart.instant.DeleteTemplateUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As an object, this single instance is the definition function wherever it is registered.
 */
internal object DeleteInstantTemplateDefinition : Function2<Scope, DefinitionParameters, DeleteTemplateUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteTemplateUseCase =
      createDeleteInstantTemplateUseCase(scope.get<SmartRepository>())
}
