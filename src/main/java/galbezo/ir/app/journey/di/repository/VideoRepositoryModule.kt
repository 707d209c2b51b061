/*
 * Binds the video local data source, remote data source and repository interfaces to their
 * implementing classes, so an injected interface resolves to the matching class.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.video.VideoLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.video.VideoRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.video.VideoRepositoryImp
import galbezo.ir.app.journey.domain.repository.VideoLocalDataSource
import galbezo.ir.app.journey.domain.repository.VideoRemoteDataSource
import galbezo.ir.app.journey.domain.repository.VideoRepository

import dagger.Binds
import dagger.Module

@Module
abstract class VideoRepositoryModule {

    @Binds
    abstract fun bindVideoLocalDataSource(repository: VideoLocalDataSourceImp): VideoLocalDataSource

    @Binds
    abstract fun bindVideoRemoteDataSource(repository: VideoRemoteDataSourceImp): VideoRemoteDataSource

    /**
     * This only declares an alias: Dagger builds VideoRepositoryImp from the graph, and the
     * binding adds no scope of its own.
     */
    @Binds
    abstract fun bindVideoRepository(repository: VideoRepositoryImp): VideoRepository

}
