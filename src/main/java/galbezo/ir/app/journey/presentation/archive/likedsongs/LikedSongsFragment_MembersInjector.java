/*
 * Fills the injectable fields of a LikedSongsFragment: injectMembers takes one value from each of
 * three providers and assigns them, first the event handler, then the download manager and device
 * preference. The static inject methods each do a single assignment, so callers can set one field
 * without going through the providers.
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class LikedSongsFragment_MembersInjector implements MembersInjector<LikedSongsFragment> {
  /**
   * Providers are kept rather than their values, so they are queried on each injectMembers call,
   * not at construction.
   */
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public LikedSongsFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<LikedSongsFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new LikedSongsFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(LikedSongsFragment instance) {
    // The event handler is assigned by BaseFragment_MembersInjector, not by a method of this
    // class.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  public static void injectDownloadManager(LikedSongsFragment instance,
      MyDownloadManager downloadManager) {
    // A plain field write: it overwrites any earlier value and needs the field visible from this
    // package.
    instance.downloadManager = downloadManager;
  }

  public static void injectDevicePreference(LikedSongsFragment instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }
}
