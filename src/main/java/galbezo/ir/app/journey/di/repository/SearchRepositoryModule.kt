/*
 * Binds the search local and remote data source interfaces and the search repository interface to
 * their implementing classes, so Dagger supplies those classes wherever the interfaces are
 * injected.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.search.SearchLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.search.SearchRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.search.SearchRepositoryImp
import galbezo.ir.app.journey.domain.repository.SearchLocalDataSource
import galbezo.ir.app.journey.domain.repository.SearchRemoteDataSource
import galbezo.ir.app.journey.domain.repository.SearchRepository

import dagger.Binds
import dagger.Module

@Module
abstract class SearchRepositoryModule {

    @Binds
    abstract fun bindSearchLocalDataSource(dataSource: SearchLocalDataSourceImp): SearchLocalDataSource

    @Binds
    abstract fun bindSearchRemoteDataSource(dataSource: SearchRemoteDataSourceImp): SearchRemoteDataSource

    /**
     * SearchRepositoryImp is taken from the graph, so it needs an injectable constructor or its
     * own binding elsewhere.
     */
    @Binds
    abstract fun bindSearchRepository(repository: SearchRepositoryImp): SearchRepository


}
