/*
 * Fetches UGC status, the home page, singers and campaign data from the injected APIService. Most
 * methods suspend and return the service's result directly, so any exception reaches the caller.
 * searchUgcSingers instead wraps its request in a Flow that reports progress, success or failure
 * as UseCaseResult values.
 */
package galbezo.ir.app.journey.data.repository.ugc

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.exception.traceErrorException
import galbezo.ir.app.journey.domain.model.Campaign
import galbezo.ir.app.journey.domain.model.CampaignUser
import galbezo.ir.app.journey.domain.model.CheckedUGC
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.UGCRemoteDataSource
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UGCRemoteDataSourceImp @Inject constructor(
    private val apiService: APIService
) : UGCRemoteDataSource {
    override suspend fun checkUGCStatus(): CheckedUGC {
        return apiService.checkUGCStatus()
    }

    override suspend fun getUgcHome(): Pagination<Home> {
        return apiService.getUgcHome()
    }

    override suspend fun getDefaultUgcSingers(): List<UgcSinger> {
        return apiService.getDefaultUgcSingers()
    }


    /**
     * The flow is cold, so nothing is requested until it is collected. catch turns any upstream
     * exception into a Failure built by traceErrorException, so the flow ends normally instead of
     * throwing. flowOn moves the request and the emits onto Dispatchers.IO.
     */
    override suspend fun searchUgcSingers(
        key: String,
        size: Int
    ): Flow<UseCaseResult<List<UgcSinger>>> = flow {
        // Progress is emitted before the request starts, so collectors see it first even when the
        // call then fails.
        emit(UseCaseResult.Progress(null))
        val list = apiService.searchUgcSingers(key, size)
        emit(UseCaseResult.Success(list))
    }
        .catch { e ->
            emit(UseCaseResult.Failure(traceErrorException(e)))
        }
        .flowOn(Dispatchers.IO)

    override suspend fun getCampaignDetail(id: Int): Campaign {
        return apiService.getCampaignDetail(id)
    }

    override suspend fun getCampaignTopUsers(id: Int): List<CampaignUser> {
        return apiService.getCampaignTopUsers(id)
    }
}
