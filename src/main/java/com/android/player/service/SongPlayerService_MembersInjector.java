/*
 * Sets four fields of a SongPlayerService from Dagger providers: the download manager, stream log
 * handler, device preference and player repository. A component builds one injector through
 * create, which keeps the providers, and then calls injectMembers on a service that already
 * exists. injectMembers fetches one value from each provider and hands it to the matching static
 * setter. The setters write straight into fields of the service, so those fields must be visible
 * from this package, and each setter can also be called on its own to set a single dependency.
 */
package com.android.player.service;

import com.android.downloader.MyDownloadManager;
import com.android.player.domain.repository.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;
import ritm.center.logger.StreamLogHandler;

public final class SongPlayerService_MembersInjector implements MembersInjector<SongPlayerService> {
  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<StreamLogHandler> streamHandlerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public SongPlayerService_MembersInjector(Provider<MyDownloadManager> downloadManagerProvider,
      Provider<StreamLogHandler> streamHandlerProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.streamHandlerProvider = streamHandlerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  /**
   * Static factory for the component to call; it does the same as the constructor and returns the
   * injector under its MembersInjector type.
   */
  public static MembersInjector<SongPlayerService> create(
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<StreamLogHandler> streamHandlerProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new SongPlayerService_MembersInjector(downloadManagerProvider, streamHandlerProvider, devicePreferenceProvider, playerRepositoryProvider);
  }

  /**
   * Each provider is asked once per call, in the order below; if a later get throws, the fields
   * set before it stay assigned. Whether repeated calls yield the same objects depends on how each
   * provider was bound.
   */
  @Override
  public void injectMembers(SongPlayerService instance) {
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectStreamHandler(instance, streamHandlerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  public static void injectDownloadManager(SongPlayerService instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectStreamHandler(SongPlayerService instance,
      StreamLogHandler streamHandler) {
    instance.streamHandler = streamHandler;
  }

  public static void injectDevicePreference(SongPlayerService instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }

  public static void injectPlayerRepository(SongPlayerService instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }
}
