/*
 * Combines the profile remote and local contracts into one type.
 */
package galbezo.ir.app.journey.domain.repository

interface ProfileRepository: ProfileRemoteDataSource, ProfileLocalDataSource
