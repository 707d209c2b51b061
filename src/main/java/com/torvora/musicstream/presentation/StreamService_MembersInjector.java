/*
 * Sets five fields of a StreamService from Dagger providers: the network monitor, service handler,
 * stream repository, media3 Player and notification provider. A component creates one injector
 * with create and then calls injectMembers on a service that already exists. injectMembers asks
 * each provider for one value and passes it to the matching static setter. The setters assign
 * straight to the service's fields, so those fields must be reachable from this package, and each
 * setter can be used alone to replace a single dependency.
 */
package com.torvora.musicstream.presentation;

import androidx.media3.common.Player;

import com.torvora.musicstream.domain.repository.StreamRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.util.NetworkMonitor;

public final class StreamService_MembersInjector implements MembersInjector<StreamService> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<StreamServiceHandler> serviceHandlerProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<Player> playerProvider;

  /**
   * Holds a provider of StreamNotificationProvider, not the notification provider itself, even
   * though its name has no Provider suffix.
   */
  private final Provider<StreamNotificationProvider> streamNotificationProvider;

  public StreamService_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<StreamServiceHandler> serviceHandlerProvider,
      Provider<StreamRepository> streamRepositoryProvider, Provider<Player> playerProvider,
      Provider<StreamNotificationProvider> streamNotificationProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.serviceHandlerProvider = serviceHandlerProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.playerProvider = playerProvider;
    this.streamNotificationProvider = streamNotificationProvider;
  }

  /**
   * Static factory for the component to call; it does the same as the constructor, taking the five
   * providers in the same order.
   */
  public static MembersInjector<StreamService> create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<StreamServiceHandler> serviceHandlerProvider,
      Provider<StreamRepository> streamRepositoryProvider, Provider<Player> playerProvider,
      Provider<StreamNotificationProvider> streamNotificationProvider) {
    return new StreamService_MembersInjector(networkMonitorProvider, serviceHandlerProvider, streamRepositoryProvider, playerProvider, streamNotificationProvider);
  }

  /**
   * Providers are asked in the order below, one get each per call. If any get throws, for example
   * the Player's, the fields assigned before it stay set and the later ones keep their previous
   * values.
   */
  @Override
  public void injectMembers(StreamService instance) {
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectServiceHandler(instance, serviceHandlerProvider.get());
    injectStreamRepository(instance, streamRepositoryProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectStreamNotificationProvider(instance, streamNotificationProvider.get());
  }

  public static void injectNetworkMonitor(StreamService instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectServiceHandler(StreamService instance,
      StreamServiceHandler serviceHandler) {
    instance.serviceHandler = serviceHandler;
  }

  public static void injectStreamRepository(StreamService instance,
      StreamRepository streamRepository) {
    instance.streamRepository = streamRepository;
  }

  public static void injectPlayer(StreamService instance, Player player) {
    instance.player = player;
  }

  public static void injectStreamNotificationProvider(StreamService instance,
      StreamNotificationProvider streamNotificationProvider) {
    instance.streamNotificationProvider = streamNotificationProvider;
  }
}
