/*
 * Fills a RemoveDownloadingBottomSheet's injected fields from two providers held since
 * construction. The event handler is set through the base bottom sheet dialog fragment's static
 * injector, and the download manager is written directly to the sheet's own field.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading;

import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveDownloadingBottomSheet_MembersInjector implements MembersInjector<RemoveDownloadingBottomSheet> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  public RemoveDownloadingBottomSheet_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<RemoveDownloadingBottomSheet> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new RemoveDownloadingBottomSheet_MembersInjector(eventHandlerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(RemoveDownloadingBottomSheet instance) {
    // The inherited field is filled first, then the sheet's own field. Both values come from
    // provider get() calls made now, so a scoped provider hands back its shared instance.
    BaseBottomSheetDialogFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Static, so a component can call it without building this injector. It depends on
   * downloadManager being a non-private field visible in this package.
   */
  public static void injectDownloadManager(RemoveDownloadingBottomSheet instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
