/*
 * Dagger factory that assembles a VideoRepositoryImp from a local and a remote video data source.
 * Both providers are typed by the domain interfaces, so this class never names the implementations
 * it receives. create() only stores the two providers; get() resolves them and passes the results
 * to newInstance(), which calls the constructor with the local source first and the remote source
 * second.
 */
package galbezo.ir.app.journey.data.repository.video;

import galbezo.ir.app.journey.domain.repository.VideoLocalDataSource;
import galbezo.ir.app.journey.domain.repository.VideoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepositoryImp_Factory implements Factory<VideoRepositoryImp> {
  private final Provider<VideoLocalDataSource> videoLocalDataSourceProvider;

  private final Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider;

  public VideoRepositoryImp_Factory(Provider<VideoLocalDataSource> videoLocalDataSourceProvider,
      Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider) {
    this.videoLocalDataSourceProvider = videoLocalDataSourceProvider;
    this.videoRemoteDataSourceProvider = videoRemoteDataSourceProvider;
  }

  @Override
  public VideoRepositoryImp get() {
    // Java evaluates arguments left to right, so the local source is resolved before the remote
    // one. Each call builds a new repository unless the providers themselves return shared
    // instances.
    return newInstance(videoLocalDataSourceProvider.get(), videoRemoteDataSourceProvider.get());
  }

  public static VideoRepositoryImp_Factory create(
      Provider<VideoLocalDataSource> videoLocalDataSourceProvider,
      Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider) {
    return new VideoRepositoryImp_Factory(videoLocalDataSourceProvider, videoRemoteDataSourceProvider);
  }

  public static VideoRepositoryImp newInstance(VideoLocalDataSource videoLocalDataSource,
      VideoRemoteDataSource videoRemoteDataSource) {
    return new VideoRepositoryImp(videoLocalDataSource, videoRemoteDataSource);
  }
}
