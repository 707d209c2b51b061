/*
 * Dagger factory that builds a VideoLocalDataSourceImp from an AppDatabase. get() takes the
 * database from the stored provider, while newInstance() builds from a database the caller already
 * holds.
 */
package galbezo.ir.app.journey.data.repository.video;

import galbezo.ir.app.journey.data.source.local.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoLocalDataSourceImp_Factory implements Factory<VideoLocalDataSourceImp> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public VideoLocalDataSourceImp_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoLocalDataSourceImp get() {
    // The provider is asked on every call and nothing is cached here, so each get() returns a new
    // data source object.
    return newInstance(appDatabaseProvider.get());
  }

  public static VideoLocalDataSourceImp_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new VideoLocalDataSourceImp_Factory(appDatabaseProvider);
  }

  public static VideoLocalDataSourceImp newInstance(AppDatabase appDatabase) {
    return new VideoLocalDataSourceImp(appDatabase);
  }
}
