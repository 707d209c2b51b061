package galbezo.ir.app.journey.domain.usecase.user.isactivated

import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class CheckIfSongCutIsActivatedUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Int, Boolean>() {

    override suspend fun run(params: Int?): Boolean {
        // A null id throws IllegalArgumentException before any request is built.
        val id = requireNotNull(params)
        val request = IsLikedRequest(
            itemIds = listOf(id)
        )
        val response = userRepository.getIsActivatedItem(
            isLikedType = IsLikedType.TypeSmartTone,
            isLikedRequest = request
        )

        // The entry is found by id rather than by position. For example, asking about id 7 when
        // only id 3 comes back gives no entry, so the result is false.
        val entry = response.firstOrNull { it.id == id }
        // The result is true only when a matching entry exists and its value is true.
        return entry != null && entry.value
    }

}
