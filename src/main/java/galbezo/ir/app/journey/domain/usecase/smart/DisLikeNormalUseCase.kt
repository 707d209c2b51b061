/*
 * Sends a dislike for a normal item by its integer id through the normal repository, throwing
 * IllegalAccessException when the id is null instead of calling the repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DisLikeNormalUseCase
@Inject constructor(private val repository: NormalRepository) : SingleUseCase<Unit, Int>() {
    override suspend fun run(params: Int?) {
        params?.let { repository.disLikeNormal(it) }
            ?: throw IllegalAccessException("Id is [Null], Please check it.")
    }
}
