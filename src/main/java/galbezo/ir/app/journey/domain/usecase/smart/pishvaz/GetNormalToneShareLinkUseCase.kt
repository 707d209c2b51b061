/*
 * Fetches a public share link for a normal tone by id. It calls the same repository method as the
 * smart-tone variant, with a fixed first argument.
 */
package galbezo.ir.app.journey.domain.usecase.smart.pishvaz

import galbezo.ir.app.journey.domain.model.ShareLink
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetNormalToneShareLinkUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int, ShareLink>() {

    override suspend fun run(params: Int?): ShareLink {
        if (params == null) {
            throw IllegalAccessException("Inserted toneId is [Null], Please check it.")
        }
        // The fixed string is the only thing that sets this call apart from the one in
        // GetSmartToneShareLinkUseCase.
        return smartRepository.getTonePublicShareLink("e949415a4b", params)
    }
}
