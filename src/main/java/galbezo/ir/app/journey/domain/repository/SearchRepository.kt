/*
 * Joins the search remote and local contracts into one interface for callers.
 */
package galbezo.ir.app.journey.domain.repository

interface SearchRepository : SearchRemoteDataSource, SearchLocalDataSource
