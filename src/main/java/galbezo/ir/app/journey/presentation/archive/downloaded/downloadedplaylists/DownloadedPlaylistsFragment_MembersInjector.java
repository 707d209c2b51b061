/*
 * Fills a DownloadedPlaylistsFragment's event handler and download manager, in that order, from
 * two providers kept since construction. The event handler is set through the base fragment's
 * static setter. The download manager is assigned through this class's own static setter, which
 * other code can also call with a value it already holds.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedplaylists;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedPlaylistsFragment_MembersInjector implements MembersInjector<DownloadedPlaylistsFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  public DownloadedPlaylistsFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<DownloadedPlaylistsFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new DownloadedPlaylistsFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadedPlaylistsFragment instance) {
    // Both provider get calls happen inside injectMembers, so a provider is not consulted until a
    // fragment is actually injected.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectDownloadManager(DownloadedPlaylistsFragment instance,
      MyDownloadManager downloadManager) {
    // This assigns the field directly, so the field needs package or wider access. A null argument
    // is not rejected.
    instance.downloadManager = downloadManager;
  }
}
