/*
 * Fills the injected fields of a NotificationReceiver, which is only its downloadManager, taking
 * the value from a MyDownloadManager provider. injectMembers fetches the value and the static
 * injectDownloadManager writes it, so the field can also be set by hand with a manager already in
 * hand.
 */
package com.android.downloader.receiver;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  private final Provider<MyDownloadManager> downloadManagerProvider;

  public NotificationReceiver_MembersInjector(Provider<MyDownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new NotificationReceiver_MembersInjector(downloadManagerProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // The provider is asked again on each injection, so two receivers share a manager only if the
    // provider's scope makes them share it.
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectDownloadManager(NotificationReceiver instance,
      MyDownloadManager downloadManager) {
    // This is a plain field write, so the downloadManager field must not be private to be
    // reachable from this package.
    instance.downloadManager = downloadManager;
  }
}
