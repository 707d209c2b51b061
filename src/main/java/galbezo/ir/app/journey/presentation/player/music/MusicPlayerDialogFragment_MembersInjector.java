/*
 * Fills the three injectable fields of a MusicPlayerDialogFragment. The event handler is set
 * through the base dialog fragment's injector. The device preference and the download manager are
 * assigned directly. The providers are stored at construction and are queried only inside
 * injectMembers, once each per call.
 */
package galbezo.ir.app.journey.presentation.player.music;

import galbezo.ir.app.journey.presentation.base.BaseDialogFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class MusicPlayerDialogFragment_MembersInjector implements MembersInjector<MusicPlayerDialogFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  public MusicPlayerDialogFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<MusicPlayerDialogFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new MusicPlayerDialogFragment_MembersInjector(eventHandlerProvider, devicePreferenceProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(MusicPlayerDialogFragment instance) {
    // The base class field is set first, then this class's own fields in declaration order.
    // Because each provider is asked for its value here, a failing provider surfaces at injection
    // time, not when the injector is built.
    BaseDialogFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Static setters let a field be assigned without an injector instance. They write the value
   * exactly as given, null included.
   */
  public static void injectDevicePreference(MusicPlayerDialogFragment instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }

  /**
   * Follows the same pattern as injectDevicePreference, applied to the download manager field.
   */
  public static void injectDownloadManager(MusicPlayerDialogFragment instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
