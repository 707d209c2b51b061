/*
 * Searches UgcSinger records through the UGC repository and hands back the repository's Flow as
 * is, so callers collect each result list as the repository emits it.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.FlowUseCase
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SearchUgcSingerFlowUseCase @Inject constructor(
    private val ugcRepository: UGCRepository
) : FlowUseCase<UseCaseResult<List<UgcSinger>>, String?>() {

    override suspend fun run(params: String?): Flow<UseCaseResult<List<UgcSinger>>> {
        // A null query is sent as an empty string, and the limit is always 50 whatever the caller
        // wants.
        return ugcRepository.searchUgcSingers(
            params ?: "",
            50
        )
    }
}
