/*
 * Fills RecentlySongsFragment's injected fields after the fragment object already exists.
 * injectMembers takes one value from each of the three providers and assigns them in a fixed
 * order. The event handler goes through BaseFragment_MembersInjector's static setter, then the
 * download manager and device preference are written to the fragment's fields directly. The public
 * static inject methods let callers set a single field without holding providers.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class RecentlySongsFragment_MembersInjector implements MembersInjector<RecentlySongsFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public RecentlySongsFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<RecentlySongsFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new RecentlySongsFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(RecentlySongsFragment instance) {
    // Reuses the base class setter, so the inherited eventHandler field is filled exactly as it is
    // for any BaseFragment.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  public static void injectDownloadManager(RecentlySongsFragment instance,
      MyDownloadManager downloadManager) {
    // Plain field assignment with no null check; whatever the provider returned is stored as is.
    instance.downloadManager = downloadManager;
  }

  public static void injectDevicePreference(RecentlySongsFragment instance,
      DevicePreference devicePreference) {
    // Same direct write as injectDownloadManager, so the field takes exactly the value passed in.
    instance.devicePreference = devicePreference;
  }
}
