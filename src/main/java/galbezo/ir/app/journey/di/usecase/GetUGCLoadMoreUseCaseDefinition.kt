/*
 * Koin definition function for GetUGCLoadMoreUseCase that wires the scope's ProfileRepository into
 * createGetUGCLoadMoreUseCase.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.profile.GetUGCLoadMoreUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUGCLoadMoreUseCaseDefinition : Function2<Scope, DefinitionParameters, GetUGCLoadMoreUseCase> {
    /**
     * Each invoke does a fresh lookup and a fresh create call, so any reuse of the result depends
     * on how Koin registers this definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUGCLoadMoreUseCase = createGetUGCLoadMoreUseCase(scope.get<ProfileRepository>(null, null))
}
