/*
 * Binds the UGC local data source, remote data source and repository interfaces to their
 * implementing classes, so injecting an interface gives the matching class.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.ugc.UGCLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.ugc.UGCRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.ugc.UGCRepositoryImp
import galbezo.ir.app.journey.domain.repository.UGCLocalDataSource
import galbezo.ir.app.journey.domain.repository.UGCRemoteDataSource
import galbezo.ir.app.journey.domain.repository.UGCRepository

import dagger.Binds
import dagger.Module

@Module
abstract class UGCRepositoryModule {

    @Binds
    abstract fun bindUGCLocalDataSource(dataSource: UGCLocalDataSourceImp): UGCLocalDataSource

    @Binds
    abstract fun bindUGCRemoteDataSource(dataSource: UGCRemoteDataSourceImp): UGCRemoteDataSource

    @Binds
    abstract fun bindUGCRepository(repository: UGCRepositoryImp): UGCRepository

}
