/*
 * Runs a search by handing a non-null String to SmartRepository.elasticSearch and returning its
 * ElasticSearchMain.
 */
package galbezo.ir.app.journey.domain.usecase.smart.search

import galbezo.ir.app.journey.domain.model.search.ElasticSearchMain
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetElasticSearchUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    DataStateSimpleUseCase<String, ElasticSearchMain>() {

    override suspend fun run(params: String?): ElasticSearchMain {
        // requireNotNull rejects only null, so an empty or blank string still goes to the
        // repository.
        requireNotNull(params)
        return smartRepository.elasticSearch(params)
    }
}
