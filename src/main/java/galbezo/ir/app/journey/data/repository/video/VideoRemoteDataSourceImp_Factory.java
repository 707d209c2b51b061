/*
 * Dagger factory that wraps an APIService in a VideoRemoteDataSourceImp. create() only stores the
 * provider, and get() takes a service from it and hands it to newInstance(), the one place the
 * constructor is called.
 */
package galbezo.ir.app.journey.data.repository.video;

import galbezo.ir.app.journey.data.source.remote.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRemoteDataSourceImp_Factory implements Factory<VideoRemoteDataSourceImp> {
  private final Provider<APIService> apiServiceProvider;

  public VideoRemoteDataSourceImp_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VideoRemoteDataSourceImp get() {
    // Nothing is cached, so each call builds a new data source around whatever service the
    // provider returns.
    return newInstance(apiServiceProvider.get());
  }

  public static VideoRemoteDataSourceImp_Factory create(Provider<APIService> apiServiceProvider) {
    return new VideoRemoteDataSourceImp_Factory(apiServiceProvider);
  }

  public static VideoRemoteDataSourceImp newInstance(APIService apiService) {
    return new VideoRemoteDataSourceImp(apiService);
  }
}
