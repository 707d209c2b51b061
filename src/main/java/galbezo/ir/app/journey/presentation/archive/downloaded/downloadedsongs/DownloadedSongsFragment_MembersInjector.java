/*
 * Fills a DownloadedSongsFragment's event handler and download manager from two providers held
 * since construction. injectMembers sets the event handler through the base fragment's static
 * setter first, then writes the download manager field. The same static setter is public, so a
 * caller with its own MyDownloadManager can assign it without an injector.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedsongs;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedSongsFragment_MembersInjector implements MembersInjector<DownloadedSongsFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  public DownloadedSongsFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<DownloadedSongsFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new DownloadedSongsFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadedSongsFragment instance) {
    // Each provider is asked for a value on every injectMembers call, so injecting the same
    // fragment again replaces both fields.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectDownloadManager(DownloadedSongsFragment instance,
      MyDownloadManager downloadManager) {
    // This assigns the field directly and does no null check. The field must be visible from this
    // package.
    instance.downloadManager = downloadManager;
  }
}
