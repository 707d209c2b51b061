/*
 * Sends a dislike for a normal tone, identified by its integer id, to the normal repository. A
 * null id throws before the repository is called.
 */
package galbezo.ir.app.journey.domain.usecase.smart.pishvaz

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DisLikeNormalUseCase @Inject constructor(
    private val repository: NormalRepository
) : SingleUseCase<Any, Int>() {

    override suspend fun run(params: Int?) {
        if (params == null) {
            throw IllegalAccessException("Id is [Null], Please check it.")
        }
        repository.disLikeNormal(params)
    }
}
