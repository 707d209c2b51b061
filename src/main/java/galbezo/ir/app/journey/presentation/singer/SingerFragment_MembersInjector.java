/*
 * Fills a SingerFragment's injected fields from three providers. The event handler is set through
 * the base-fragment injector, and then a download manager and a device preference are written
 * straight onto the fragment's fields. The providers are stored at construction and are queried
 * only when injectMembers runs.
 */
package galbezo.ir.app.journey.presentation.singer;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class SingerFragment_MembersInjector implements MembersInjector<SingerFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public SingerFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<SingerFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new SingerFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(SingerFragment instance) {
    // The event handler belongs to the base fragment, so that class's setter is reused here. It is
    // assigned before this class's own two fields.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  /**
   * This is static so that a caller holding a ready value can set the field without a provider.
   * Assigning the field directly requires it to be visible within this package.
   */
  public static void injectDownloadManager(SingerFragment instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDevicePreference(SingerFragment instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }
}
