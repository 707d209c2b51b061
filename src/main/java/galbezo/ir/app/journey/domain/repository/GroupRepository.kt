/*
 * Combines the group remote and local contracts into one type.
 */
package galbezo.ir.app.journey.domain.repository

interface GroupRepository : GroupRemoteDataSource, GroupLocalDataSource
