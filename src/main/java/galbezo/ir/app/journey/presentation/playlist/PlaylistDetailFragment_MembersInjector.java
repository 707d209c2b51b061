/*
 * Fills the injectable fields of a PlaylistDetailFragment through Dagger. The three providers are
 * kept from construction, and each injectMembers call takes one value from each of them. The event
 * handler is written through the base fragment's injector, and the download manager and device
 * preference through this class's static setters.
 */
package galbezo.ir.app.journey.presentation.playlist;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class PlaylistDetailFragment_MembersInjector implements MembersInjector<PlaylistDetailFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public PlaylistDetailFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<PlaylistDetailFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new PlaylistDetailFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(PlaylistDetailFragment instance) {
    // The base fragment's field is set first, through the base injector's static method, so this
    // class does not repeat that assignment.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    // Each get here asks the provider anew on every injectMembers call; nothing is cached in this
    // injector.
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must stay visible within this package; a
   * null argument is stored as is.
   */
  public static void injectDownloadManager(PlaylistDetailFragment instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDevicePreference(PlaylistDetailFragment instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }
}
