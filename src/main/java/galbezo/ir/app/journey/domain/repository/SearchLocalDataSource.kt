/*
 * Stores search history locally. Callers read it as a Flow of lists, add one entry and get a Long
 * back, or delete one entry.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.domain.model.search.SearchHistory
import kotlinx.coroutines.flow.Flow

interface SearchLocalDataSource {
    /**
     * Returns a Flow.
     */
    suspend fun getSearchHistoryList(): Flow<List<SearchHistory>>

    suspend fun addSearchHistory(searchHistory: SearchHistory): Long

    suspend fun deleteSearchHistory(searchHistory: SearchHistory)


}
