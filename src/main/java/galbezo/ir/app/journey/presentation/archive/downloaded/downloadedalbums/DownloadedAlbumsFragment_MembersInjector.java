/*
 * Fills a DownloadedAlbumsFragment's two dependencies. The event handler goes in through the base
 * fragment's static setter, and the download manager is written straight into a field. Both
 * providers are kept from construction and read once per injectMembers call. Unlike the
 * DownloadedFragment injector, no device preference is set here.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedalbums;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedAlbumsFragment_MembersInjector implements MembersInjector<DownloadedAlbumsFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  public DownloadedAlbumsFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<DownloadedAlbumsFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new DownloadedAlbumsFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadedAlbumsFragment instance) {
    // The base setter runs before this class's own field is written, and each provider's get is
    // called anew on every injection.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectDownloadManager(DownloadedAlbumsFragment instance,
      MyDownloadManager downloadManager) {
    // This assigns the field directly, so downloadManager cannot be private. A null argument is
    // stored unchanged.
    instance.downloadManager = downloadManager;
  }
}
