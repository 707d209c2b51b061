/*
 * Declares the remote UGC calls: a status check, campaign detail and top users by id, default and
 * searched singers, and a UGC home feed page.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.domain.model.Campaign
import galbezo.ir.app.journey.domain.model.CampaignUser
import galbezo.ir.app.journey.domain.model.CheckedUGC
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import kotlinx.coroutines.flow.Flow

/**
 * searchUgcSingers returns a Flow of UseCaseResult, so its outcomes are collected rather than
 * returned directly.
 */
interface UGCRemoteDataSource {
    suspend fun checkUGCStatus(): CheckedUGC

    /**
     * Both campaign calls take the same id, so one value fetches a campaign's detail and its top
     * users.
     */
    suspend fun getCampaignTopUsers(id: Int): List<CampaignUser>

    suspend fun getCampaignDetail(id: Int): Campaign

    suspend fun getDefaultUgcSingers(): List<UgcSinger>

    /**
     * It is suspend as well as Flow-returning, so even obtaining the flow needs a coroutine; size
     * is sent along with key.
     */
    suspend fun searchUgcSingers(key: String, size: Int): Flow<UseCaseResult<List<UgcSinger>>>

    suspend fun getUgcHome(): Pagination<Home>

}
