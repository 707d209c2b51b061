/*
 * Loads the pishvaz dashboard from the smart repository and returns it. The params value, of any
 * type or null, is ignored, so callers may pass anything.
 */
package galbezo.ir.app.journey.domain.usecase.smart.pishvaz

import galbezo.ir.app.journey.domain.model.PishvazDashboard
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetPishvazDashboardUseCase @Inject constructor(
    private val repository: SmartRepository
) : DataStateSimpleUseCase<Any?, PishvazDashboard>() {

    override suspend fun run(params: Any?): PishvazDashboard {
        return repository.getPishvazDashboard()
    }
}
