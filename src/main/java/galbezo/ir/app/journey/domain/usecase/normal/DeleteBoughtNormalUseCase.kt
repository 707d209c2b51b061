/*
 * Deletes a bought item by its Long ID through ProfileRepository, as a SingleUseCase with an
 * untyped result.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class DeleteBoughtNormalUseCase(private val repository: ProfileRepository) :
    SingleUseCase<Any, Long>() {
    override suspend fun run(params: Long?) {
        // A null ID throws IllegalAccessException before the repository is called.
        if (params == null) throw IllegalAccessException("Inserted ID is [Null], Please check it.")
        return repository.deletePishvaz(params)
    }
}
