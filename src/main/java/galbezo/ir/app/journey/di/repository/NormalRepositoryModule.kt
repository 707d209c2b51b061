/*
 * Binds the normal local data source, remote data source and repository interfaces to their
 * implementations, so injecting an interface yields the matching class from the Dagger graph.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.normal.NormalLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.normal.NormalRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.normal.NormalRepositoryImpl
import galbezo.ir.app.journey.domain.repository.NormalLocalDataSource
import galbezo.ir.app.journey.domain.repository.NormalRemoteDataSource
import galbezo.ir.app.journey.domain.repository.NormalRepository

import dagger.Binds
import dagger.Module

@Module
abstract class NormalRepositoryModule {

    @Binds
    abstract fun bindNormalLocalDataSource(repository: NormalLocalDataSourceImp): NormalLocalDataSource

    @Binds
    abstract fun bindNormalRemoteDataSource(repository: NormalRemoteDataSourceImp): NormalRemoteDataSource

    /**
     * Dagger must be able to build NormalRepositoryImpl itself, through an injectable constructor
     * or another binding, for this alias to resolve.
     */
    @Binds
    abstract fun bindNormalRepository(repository: NormalRepositoryImpl): NormalRepository

}
