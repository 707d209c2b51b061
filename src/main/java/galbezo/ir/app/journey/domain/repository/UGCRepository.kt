/*
 * Joins the UGC remote and local contracts into one interface for callers.
 */
package galbezo.ir.app.journey.domain.repository

interface UGCRepository : UGCRemoteDataSource, UGCLocalDataSource
