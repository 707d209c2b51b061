/*
 * Koin definition function that builds a CreateUGCUseCase from the ProfileRepository resolved in
 * the calling scope.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.profile.CreateUGCUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateUGCUseCaseDefinition : Function2<Scope, DefinitionParameters, CreateUGCUseCase> {
    /**
     * The lookup throws if the scope has no ProfileRepository definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateUGCUseCase = createCreateUGCUseCase(scope.get<ProfileRepository>(null, null))
}
