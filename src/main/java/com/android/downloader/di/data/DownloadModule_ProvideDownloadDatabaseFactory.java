/*
 * Builds the DownloadDatabase for Dagger by taking a Context from its provider and passing it to
 * DownloadModule.provideDownloadDatabase. The static provideDownloadDatabase holds the single body
 * that get() also uses.
 */
package com.android.downloader.di.data;

import android.content.Context;

import com.android.downloader.data.source.local.database.DownloadDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadDatabaseFactory implements Factory<DownloadDatabase> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  public DownloadModule_ProvideDownloadDatabaseFactory(DownloadModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadDatabase get() {
    // No database is cached here, so any single shared instance has to come from the scope this
    // factory is placed in.
    return provideDownloadDatabase(module, contextProvider.get());
  }

  public static DownloadModule_ProvideDownloadDatabaseFactory create(DownloadModule module,
      Provider<Context> contextProvider) {
    return new DownloadModule_ProvideDownloadDatabaseFactory(module, contextProvider);
  }

  public static DownloadDatabase provideDownloadDatabase(DownloadModule instance, Context context) {
    // A null result from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDatabase(context));
  }
}
