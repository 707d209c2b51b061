/*
 * Sends a like-or-dislike request to NormalRepository for the String given as params; the call
 * returns no value.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class LikeDislikeUseCase(private val repository: NormalRepository) :
    SingleUseCase<Any, String>() {
    override suspend fun run(params: String?) {
        // Null params throw IllegalAccessException before the repository is reached.
        if (params == null) throw IllegalAccessException("Inserted URL is [Null], Please check it.")
        return repository.likeAndDislike(params)
    }

}
