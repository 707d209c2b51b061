/*
 * Converts search history entries between the domain SearchHistory and the stored
 * SearchHistoryEntity, copying id and title unchanged in both directions.
 */
package galbezo.ir.app.journey.domain.mapper

import galbezo.ir.app.journey.data.model.SearchHistoryEntity
import galbezo.ir.app.journey.domain.model.search.SearchHistory

/**
 * Being an object, it holds no state, and its functions are called directly on
 * SearchHistoryMapper.
 */
object SearchHistoryMapper {
    fun convertSearchHistoryToEntity(searchHistory: SearchHistory): SearchHistoryEntity =
        SearchHistoryEntity(
            id = searchHistory.id,
            title = searchHistory.title
        )

    fun convertEntityToSearchHistory(searchHistoryEntity: SearchHistoryEntity): SearchHistory =
        SearchHistory(
            id = searchHistoryEntity.id,
            title = searchHistoryEntity.title
        )
}
