/*
 * Fills a DownloadingFragment's injected fields from two providers held since construction. The
 * event handler goes through the base fragment's static injector, and the download manager is
 * assigned straight to the fragment's own field.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloading;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadingFragment_MembersInjector implements MembersInjector<DownloadingFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  public DownloadingFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<DownloadingFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new DownloadingFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadingFragment instance) {
    // The base-class field is set before the subclass field, and each value comes from a get()
    // made during this call.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Static, so a component can set the field without building this injector. It writes the field
   * directly, so the field must stay reachable from this package.
   */
  public static void injectDownloadManager(DownloadingFragment instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
