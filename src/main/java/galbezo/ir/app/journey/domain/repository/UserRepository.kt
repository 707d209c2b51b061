/*
 * Joins the user remote and local contracts into one interface for callers.
 */
package galbezo.ir.app.journey.domain.repository

interface UserRepository : UserRemoteDataSource , UserLocalDataSource
