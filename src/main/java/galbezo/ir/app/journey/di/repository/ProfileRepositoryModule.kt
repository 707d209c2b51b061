/*
 * Binds the three profile interfaces, for local data, remote data and the repository, to their
 * implementing classes. Any injection point that asks for one of these interfaces gets the
 * matching class.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.profile.ProfileLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.profile.ProfileRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.profile.ProfileRepositoryImpl
import galbezo.ir.app.journey.domain.repository.ProfileLocalDataSource
import galbezo.ir.app.journey.domain.repository.ProfileRemoteDataSource
import galbezo.ir.app.journey.domain.repository.ProfileRepository

import dagger.Binds
import dagger.Module

@Module
abstract class ProfileRepositoryModule {

    @Binds
    abstract fun bindProfileLocalDataSource(repository: ProfileLocalDataSourceImp): ProfileLocalDataSource

    @Binds
    abstract fun bindProfileRemoteDataSource(repository: ProfileRemoteDataSourceImp): ProfileRemoteDataSource

    /**
     * The binding carries no scope, so how long the ProfileRepositoryImpl instance lives depends
     * on how that class itself is declared.
     */
    @Binds
    abstract fun bindProfileRepository(repository: ProfileRepositoryImpl): ProfileRepository

}
