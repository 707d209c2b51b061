/*
 * Fills the dependency fields of an existing MainActivity from four providers. injectMembers reads
 * each provider once. It writes the event handler through BaseActivity_MembersInjector, then sets
 * the download manager, device preference and stream handler through the static methods here,
 * which assign the fields directly.
 */
package galbezo.ir.app.journey.presentation.main;

import galbezo.ir.app.journey.presentation.base.BaseActivity_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;
import com.torvora.musicstream.presentation.StreamServiceHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * This value is handed to BaseActivity_MembersInjector rather than to a method of this class.
   */
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  private final Provider<StreamServiceHandler> streamHandlerProvider;

  public MainActivity_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<StreamServiceHandler> streamHandlerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.streamHandlerProvider = streamHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<StreamServiceHandler> streamHandlerProvider) {
    // Returns the injector typed as the MembersInjector interface, with the same effect as calling
    // the constructor.
    return new MainActivity_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider, streamHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class member is set first, then this class's own fields. Each get happens once per
    // injectMembers call, so a second call asks every provider again.
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
    injectStreamHandler(instance, streamHandlerProvider.get());
  }

  public static void injectDownloadManager(MainActivity instance,
      MyDownloadManager downloadManager) {
    // A plain field write needs the field to be reachable from this package, so it cannot be
    // private. A null value is stored as is.
    instance.downloadManager = downloadManager;
  }

  public static void injectDevicePreference(MainActivity instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }

  public static void injectStreamHandler(MainActivity instance, StreamServiceHandler streamHandler) {
    instance.streamHandler = streamHandler;
  }
}
