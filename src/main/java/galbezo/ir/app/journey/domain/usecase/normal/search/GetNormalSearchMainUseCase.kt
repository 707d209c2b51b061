/*
 * Runs the main normal search for a key string against NormalRepository and returns its
 * NormalSearchMain result.
 */
package galbezo.ir.app.journey.domain.usecase.normal.search

import galbezo.ir.app.journey.domain.model.search.NormalSearchMain
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

internal class GetNormalSearchMainUseCase @Inject constructor(
    private val normalRepository: NormalRepository,
) : DataStateSimpleUseCase<String, NormalSearchMain>() {

    override suspend fun run(params: String?): NormalSearchMain {
        // A null key throws IllegalArgumentException with the default message; after this line,
        // params is non-null.
        requireNotNull(params)
        return normalRepository.normalSearchMain(key = params)
    }
}
