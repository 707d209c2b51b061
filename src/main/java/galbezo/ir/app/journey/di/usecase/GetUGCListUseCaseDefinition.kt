/*
 * Koin definition function that resolves ProfileRepository from the scope and returns what
 * createGetUGCListUseCase builds from it.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.profile.GetUGCListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUGCListUseCaseDefinition : Function2<Scope, DefinitionParameters, GetUGCListUseCase> {
    /**
     * Nothing from parameters is passed on to the use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUGCListUseCase = createGetUGCListUseCase(scope.get<ProfileRepository>(null, null))
}
