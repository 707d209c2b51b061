/*
 * Deletes a group by id through GroupRepository and returns its Retrofit Response; SingleUseCase
 * reports a 401 code as an error rather than a success.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import retrofit2.Response

class DeleteGroupUseCase @Inject constructor(
    private val groupRepository: GroupRepository
) : SingleUseCase<Response<Unit>, Int>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: Int?): Response<Unit> {
        if (params == null)
            throw IllegalAccessException("groupId is [Null], check it.")
        else {
            // A null id and a null Response raise IllegalAccessException with the same message, so
            // callers cannot tell the two apart from it.
            return groupRepository.deleteGroup(params) ?: throw IllegalAccessException("groupId is [Null], check it.")
        }
    }
}
