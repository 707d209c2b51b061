/*
 * Asks the user repository whether a single video is liked and reduces the reply to a plain
 * Boolean.
 */
package galbezo.ir.app.journey.domain.usecase.user.isliked

import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class CheckIfVideoIsLikedUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : DataStateSimpleUseCase<Int, Boolean>() {

    override suspend fun run(params: Int?): Boolean {
        // A null id fails here with IllegalArgumentException before any repository call is made.
        requireNotNull(params)
        val request = IsLikedRequest(listOf(params))
        val isLikedItemResponseList = userRepository.getIsLikedItem(
            IsLikedType.TypeVideo,
            request,
        )
        // The reply is a list, so it is searched by id and only this video's entry counts; if the
        // id appears twice, the first match wins.
        val isLikedItemResponse = isLikedItemResponseList.find { it.id == params }
        // A missing entry and a null value both give false, so "not liked" and "unknown" look the
        // same to callers.
        return isLikedItemResponse?.value ?: false
    }

}
