/*
 * Looks up the help detail for a given HelpType through the smart repository, so the caller
 * chooses which help content to load by passing the type.
 */
package galbezo.ir.app.journey.domain.usecase.smart.help

import galbezo.ir.app.journey.domain.model.help.HelpDetail
import galbezo.ir.app.journey.domain.model.help.HelpType
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetHelpDetailUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<HelpType, HelpDetail>() {
    override suspend fun run(params: HelpType?): HelpDetail {
        params.let {
            if (it != null) {
                return smartRepository.getHelpDetail(it)
            } else {
                // A null type gives nothing to look up, so the call fails with
                // IllegalAccessException before the repository is touched.
                throw IllegalAccessException("Inserted HelpType is [Null], Please check it.")
            }
        }
    }
}
