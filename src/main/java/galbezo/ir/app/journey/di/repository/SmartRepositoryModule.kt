/*
 * Binds the smart local data source, remote data source and repository interfaces to their
 * implementations, so any class that injects one of these interfaces gets the matching
 * implementation.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.smart.SmartLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.smart.SmartRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.smart.SmartRepositoryImpl
import galbezo.ir.app.journey.domain.repository.SmartLocalDataSource
import galbezo.ir.app.journey.domain.repository.SmartRemoteDataSource
import galbezo.ir.app.journey.domain.repository.SmartRepository

import dagger.Binds
import dagger.Module

@Module
abstract class SmartRepositoryModule {

    @Binds
    abstract fun bindSmartLocalDataSource(repository: SmartLocalDataSourceImp): SmartLocalDataSource

    @Binds
    abstract fun bindSmartRemoteDataSource(repository: SmartRemoteDataSourceImp): SmartRemoteDataSource

    /**
     * Unscoped alias: the lifetime of the SmartRepositoryImpl instance follows that class's own
     * scope, if it has one.
     */
    @Binds
    abstract fun bindSmartRepository(repository: SmartRepositoryImpl): SmartRepository

}
