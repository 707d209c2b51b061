/*
 * Koin definition function that produces a DeleteUGCUseCase: each call resolves a
 * ProfileRepository from the given scope and hands it to createDeleteUGCUseCase.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.profile.DeleteUGCUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteUGCUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteUGCUseCase> {
    /**
     * Caller-supplied parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteUGCUseCase = createDeleteUGCUseCase(scope.get<ProfileRepository>(null, null))
}
