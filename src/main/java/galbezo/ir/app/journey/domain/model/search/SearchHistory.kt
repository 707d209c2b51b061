/*
 * Represents one search history entry as a title with an optional id.
 */
package galbezo.ir.app.journey.domain.model.search

/**
 * Equality covers id and title, so entries with null ids match by title.
 */
data class SearchHistory(val id: Int? = null, val title: String)
