/*
 * Dagger assisted factory that creates DownloadWorker from the context and WorkerParameters given
 * at run time.
 */
package com.android.downloader;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadWorker_AssistedFactory extends WorkerAssistedFactory<DownloadWorker> {
}
