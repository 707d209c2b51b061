/*
 * Combines the normal remote and local contracts into one type.
 */
package galbezo.ir.app.journey.domain.repository

interface NormalRepository : NormalRemoteDataSource, NormalLocalDataSource
