/*
 * Stores the search history in a local database through SearchDao. SearchHistoryMapper converts
 * between SearchHistory domain objects and database entities in both directions. Writes go through
 * suspend DAO calls, while reads return a Flow whose entity lists are converted on each emission.
 */
package galbezo.ir.app.journey.data.repository.search

import galbezo.ir.app.journey.data.source.local.dao.SearchDao
import galbezo.ir.app.journey.domain.mapper.SearchHistoryMapper
import galbezo.ir.app.journey.domain.model.search.SearchHistory
import galbezo.ir.app.journey.domain.repository.SearchLocalDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchLocalDataSourceImp @Inject constructor(
    private val searchDao: SearchDao
) : SearchLocalDataSource {
    override suspend fun addSearchHistory(searchHistory: SearchHistory): Long {
        // Removes any earlier entry with the same title first, so a repeated search is stored only
        // as the freshly inserted row.
        searchDao.deleteSearchByTitle(searchHistory.title)
        // Returns whatever Long the DAO's insert yields.
        return searchDao.insertSearchHistory(
            SearchHistoryMapper.convertSearchHistoryToEntity(searchHistory)
        )
    }

    override suspend fun deleteSearchHistory(searchHistory: SearchHistory) {
        searchDao.deleteSearchHistory(
            SearchHistoryMapper.convertSearchHistoryToEntity(searchHistory)
        )
    }

    /**
     * Conversion happens inside the Flow, so each list the DAO emits is mapped whole, and an empty
     * list maps to an empty list.
     */
    override suspend fun getSearchHistoryList(): Flow<List<SearchHistory>> {
        return searchDao.getSearchHistoryList()
            .map { entityList ->
                entityList.map { entity ->
                    SearchHistoryMapper.convertEntityToSearchHistory(entity)
                }
            }
    }
}
