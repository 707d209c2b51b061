/*
 * Supplies Koin with a factory that builds a ConsumeFreePurchaseUseCase from the ProfileRepository
 * found in the calling scope.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeFreePurchaseUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConsumeFreePurchaseUseCaseDefinition : Function2<Scope, DefinitionParameters, ConsumeFreePurchaseUseCase> {
    /**
     * The parameters argument goes unused, and the repository is looked up with no qualifier and
     * no parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsumeFreePurchaseUseCase = createConsumeFreePurchaseUseCase(scope.get<ProfileRepository>(null, null))
}
