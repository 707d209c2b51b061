/*
 * Builds a DownloadDao for Dagger by taking a DownloadDatabase from its provider and passing it to
 * DownloadModule.provideDownloadDao. Both get() and the static provideDownloadDao run the same
 * module call, so code that already holds a module and a database can skip the Factory.
 */
package com.android.downloader.di.data;

import com.android.downloader.data.source.local.dao.DownloadDao;
import com.android.downloader.data.source.local.database.DownloadDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadDaoFactory implements Factory<DownloadDao> {
  private final DownloadModule module;

  private final Provider<DownloadDatabase> downloadDatabaseProvider;

  public DownloadModule_ProvideDownloadDaoFactory(DownloadModule module,
      Provider<DownloadDatabase> downloadDatabaseProvider) {
    this.module = module;
    this.downloadDatabaseProvider = downloadDatabaseProvider;
  }

  @Override
  public DownloadDao get() {
    // No DAO is cached here, so each call asks the provider for the database again.
    return provideDownloadDao(module, downloadDatabaseProvider.get());
  }

  public static DownloadModule_ProvideDownloadDaoFactory create(DownloadModule module,
      Provider<DownloadDatabase> downloadDatabaseProvider) {
    return new DownloadModule_ProvideDownloadDaoFactory(module, downloadDatabaseProvider);
  }

  public static DownloadDao provideDownloadDao(DownloadModule instance,
      DownloadDatabase downloadDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDao(downloadDatabase));
  }
}
