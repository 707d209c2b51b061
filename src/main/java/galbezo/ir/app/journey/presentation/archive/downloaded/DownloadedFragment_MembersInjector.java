/*
 * Fills a DownloadedFragment's three dependencies from providers held since construction. The
 * event handler goes in through the base fragment's static setter, then the download manager and
 * device preference are written straight into the fragment's fields. Each provider's get is called
 * once per injectMembers call. The static setters also let other code set one field without
 * building an injector.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class DownloadedFragment_MembersInjector implements MembersInjector<DownloadedFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public DownloadedFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<DownloadedFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new DownloadedFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(DownloadedFragment instance) {
    // The event handler uses BaseFragment_MembersInjector's setter rather than one declared here,
    // and it is set before the two fields of this class.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  public static void injectDownloadManager(DownloadedFragment instance,
      MyDownloadManager downloadManager) {
    // This assigns the field directly, so the field cannot be private. A null argument is stored
    // as it is, with no check.
    instance.downloadManager = downloadManager;
  }

  public static void injectDevicePreference(DownloadedFragment instance,
      DevicePreference devicePreference) {
    // Same pattern as injectDownloadManager. The value is written as given and nothing is read
    // back.
    instance.devicePreference = devicePreference;
  }
}
