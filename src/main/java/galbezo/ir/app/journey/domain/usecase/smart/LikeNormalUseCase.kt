/*
 * Sends a like for an id through the normal repository, producing no value; a missing id fails the
 * run.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class LikeNormalUseCase @Inject constructor(private val repository: NormalRepository) :
    SingleUseCase<Unit, Int?>() {

    override suspend fun run(params: Int?) {

        // Throwing on null keeps a like from ever being sent without a target.
        if (params == null)
            throw IllegalAccessException("Id is [Null], Please check it.")
        repository.likeNormal(params)

    }
}
