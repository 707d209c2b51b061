/*
 * Fills a DownloadingDetailFragment's injected fields from two providers held since construction.
 * The event handler goes through the base fragment's static injector, and the download manager is
 * assigned to the fragment's own field.
 */
package galbezo.ir.app.journey.presentation.archive.downloadingdetail;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadingDetailFragment_MembersInjector implements MembersInjector<DownloadingDetailFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  public DownloadingDetailFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<DownloadingDetailFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new DownloadingDetailFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadingDetailFragment instance) {
    // The base-class field is set before the subclass field. Each value is taken from its provider
    // at the moment of injection, so a scoped provider gives its shared instance.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Static, so a component can set the field without an instance of this injector. The direct
   * assignment requires the field to be non-private and visible in this package.
   */
  public static void injectDownloadManager(DownloadingDetailFragment instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
