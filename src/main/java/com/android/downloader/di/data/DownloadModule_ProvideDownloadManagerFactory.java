/*
 * Builds a MyDownloadManager for Dagger from two inputs, a Context and a DownloadRepository, each
 * drawn from its own provider and passed to DownloadModule.provideDownloadManager. The static
 * provideDownloadManager does the module call and the null check, and get() only gathers the
 * arguments.
 */
package com.android.downloader.di.data;

import android.content.Context;

import com.android.downloader.MyDownloadManager;
import com.android.downloader.domain.repository.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<MyDownloadManager> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadModule_ProvideDownloadManagerFactory(DownloadModule module,
      Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public MyDownloadManager get() {
    // Java evaluates the arguments left to right, so the Context provider is called before the
    // repository provider. Both are asked again on every get().
    return provideDownloadManager(module, contextProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadModule_ProvideDownloadManagerFactory create(DownloadModule module,
      Provider<Context> contextProvider, Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadModule_ProvideDownloadManagerFactory(module, contextProvider, downloadRepositoryProvider);
  }

  public static MyDownloadManager provideDownloadManager(DownloadModule instance, Context context,
      DownloadRepository downloadRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException and no
    // manager is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context, downloadRepository));
  }
}
