/*
 * Checks whether one track id is liked; the repository is asked under TypeNormalTone and the entry
 * matching that id decides the result.
 */
package galbezo.ir.app.journey.domain.usecase.user.isliked

import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class CheckIfTrackIsLikedUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Int?, Boolean>() {

    override suspend fun run(params: Int?): Boolean {
        requireNotNull(params)
        val request = IsLikedRequest(listOf(params))
        val response =
            userRepository.getIsLikedItem(IsLikedType.TypeNormalTone, request)
                .find { it.id == params }
        // Returns true only for a matching entry whose value is true; e.g., id 3 with reply [{id
        // 4, true}] gives false.
        return response != null && response.value
    }
}
