/*
 * Fills an AlbumFragment's injectable fields from three providers, each resolved afresh on every
 * injectMembers call because the providers themselves are stored, not their values. The event
 * handler goes through the base fragment's injector; the download manager and device preference
 * are assigned by this class's own static setters.
 */
package galbezo.ir.app.journey.presentation.album;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public AlbumFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  // Static counterpart of the constructor; it only wraps the providers and resolves none of them.
  public static MembersInjector<AlbumFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new AlbumFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    // The event handler field is declared on the base fragment, so its setter there is reused
    // rather than duplicated here.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  // Static so other code can set this one field without building an injector; it assigns the field
  // directly, so the field must be visible from this package.
  public static void injectDownloadManager(AlbumFragment instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  // Same direct assignment as injectDownloadManager, with no null check on the value.
  public static void injectDevicePreference(AlbumFragment instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }
}
