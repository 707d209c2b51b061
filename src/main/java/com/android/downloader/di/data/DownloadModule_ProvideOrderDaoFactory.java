/*
 * Builds an OrderDao for Dagger from the same DownloadDatabase input as the download DAO factory,
 * passing it to DownloadModule.provideOrderDao. get() and the static provideOrderDao share one
 * body, so both paths apply the same null check.
 */
package com.android.downloader.di.data;

import com.android.downloader.data.source.local.dao.OrderDao;
import com.android.downloader.data.source.local.database.DownloadDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final DownloadModule module;

  private final Provider<DownloadDatabase> downloadDatabaseProvider;

  public DownloadModule_ProvideOrderDaoFactory(DownloadModule module,
      Provider<DownloadDatabase> downloadDatabaseProvider) {
    this.module = module;
    this.downloadDatabaseProvider = downloadDatabaseProvider;
  }

  @Override
  public OrderDao get() {
    // The database is fetched from the provider on every call, and no OrderDao is kept here.
    return provideOrderDao(module, downloadDatabaseProvider.get());
  }

  public static DownloadModule_ProvideOrderDaoFactory create(DownloadModule module,
      Provider<DownloadDatabase> downloadDatabaseProvider) {
    return new DownloadModule_ProvideOrderDaoFactory(module, downloadDatabaseProvider);
  }

  public static OrderDao provideOrderDao(DownloadModule instance,
      DownloadDatabase downloadDatabase) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDao(downloadDatabase));
  }
}
