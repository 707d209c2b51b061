/*
 * Builds a GetAvailablePackagesUseCase for Koin, taking its one dependency, ProfileRepository,
 * from the scope passed to invoke.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.profile.GetAvailablePackagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAvailablePackagesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetAvailablePackagesUseCase> {
    /**
     * The null qualifier and null parameters mean the default, unnamed ProfileRepository binding
     * is used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAvailablePackagesUseCase = createGetAvailablePackagesUseCase(scope.get<ProfileRepository>(null, null))
}
