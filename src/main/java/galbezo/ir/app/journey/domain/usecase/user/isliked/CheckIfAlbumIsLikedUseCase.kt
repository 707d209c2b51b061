/*
 * Checks whether a single album id is liked by querying the user repository with TypeAlbum and
 * reducing the reply to a Boolean.
 */
package galbezo.ir.app.journey.domain.usecase.user.isliked

import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class CheckIfAlbumIsLikedUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Int?, Boolean>() {

    override suspend fun run(params: Int?): Boolean {
        requireNotNull(params)
        val request = IsLikedRequest(listOf(params))
        val response =
            userRepository.getIsLikedItem(IsLikedType.TypeAlbum, request)
                .find { it.id == params }
        // True only if the reply has an entry for this id whose value is true; no matching entry
        // gives false.
        return response != null && response.value
    }
}
