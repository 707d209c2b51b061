/*
 * Binds DownloadWorker's assisted factory into the singleton component's multibound map of worker
 * factories. The string key must equal the worker class's full name exactly, or the lookup by
 * class name will not match it.
 */
package com.android.downloader;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DownloadWorker.class
)
public interface DownloadWorker_HiltModule {
  /**
   * HiltWorkerFactory looks the factory up by the worker's class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.android.downloader.DownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DownloadWorker_AssistedFactory factory);
}
