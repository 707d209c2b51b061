package galbezo.ir.app.journey.domain.usecase.user.isactivated

import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class CheckIfTrackIsActivatedUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Int, Boolean>() {

    override suspend fun run(params: Int?): Boolean {
        // requireNotNull turns a null id into IllegalArgumentException, so no request is sent.
        val id = requireNotNull(params)
        val request = IsLikedRequest(
            itemIds = listOf(id)
        )
        val response = userRepository.getIsActivatedItem(
            isLikedType = IsLikedType.TypeNormalTone,
            isLikedRequest = request
        )

        // The entry is searched by id, not taken as the first element. If the response lacks id 5
        // when asking about 5, entry is null and the answer is false.
        val entry = response.firstOrNull { it.id == id }
        // A missing entry and a false value both produce false.
        return entry != null && entry.value
    }

}
