/*
 * Checks whether one song cut id is liked by asking the repository under TypeSmartTone and
 * reducing the matching entry to a Boolean.
 */
package galbezo.ir.app.journey.domain.usecase.user.isliked

import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class CheckIfSongCutIsLikedUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Int?, Boolean>() {

    override suspend fun run(params: Int?): Boolean {
        requireNotNull(params)
        val request = IsLikedRequest(listOf(params))
        val response =
            userRepository.getIsLikedItem(IsLikedType.TypeSmartTone, request)
                .find { it.id == params }
        // Example: for id 12, a reply of [{id 12, value false}] returns false, and an empty reply
        // also returns false.
        return response != null && response.value
    }
}
