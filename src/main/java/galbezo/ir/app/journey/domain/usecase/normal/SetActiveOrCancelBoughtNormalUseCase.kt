/*
 * Calls toggleRbtNormal on ProfileRepository with a Long ID and returns no value; the toggling
 * itself happens in the repository.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class SetActiveOrCancelBoughtNormalUseCase(private val repository: ProfileRepository) :
    SingleUseCase<Any, Long>() {
    override suspend fun run(params: Long?) {
        // A null ID throws IllegalAccessException, so toggleRbtNormal runs only with a non-null
        // ID.
        if (params == null) throw IllegalAccessException("Inserted ID is [Null], Please check it.")
        return repository.toggleRbtNormal(params)
    }

}
