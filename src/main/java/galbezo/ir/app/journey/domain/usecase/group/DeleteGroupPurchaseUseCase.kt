/*
 * Deletes a group purchase by its integer id through GroupRepository and returns the raw Retrofit
 * Response, which SingleUseCase reports through onError when its code is 401.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import retrofit2.Response

class DeleteGroupPurchaseUseCase @Inject constructor(
    private val groupRepository: GroupRepository
) : SingleUseCase<Response<Unit>, Int>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: Int?): Response<Unit> {
        if (params == null)
            throw IllegalAccessException("toneId is [Null], check it.")
        else {
            // A null Response from the repository raises the same IllegalAccessException as a null
            // id, and SingleUseCase reports it through onError.
            return groupRepository.deleteGroupPurchase(params) ?: throw IllegalAccessException("toneId is [Null], check it.")
        }
    }
}
