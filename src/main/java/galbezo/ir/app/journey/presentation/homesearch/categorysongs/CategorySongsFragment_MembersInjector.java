/*
 * Fills the injectable fields of a CategorySongsFragment from three providers: the event handler
 * through the base-fragment injector, then the download manager and device preference through the
 * static setters below. Each injectMembers call asks every provider for a fresh value, so the
 * scoping of those bindings decides whether instances are shared.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorysongs;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class CategorySongsFragment_MembersInjector implements MembersInjector<CategorySongsFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public CategorySongsFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<CategorySongsFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new CategorySongsFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(CategorySongsFragment instance) {
    // The inherited event handler is set through the base fragment's own injector before the
    // subclass fields, so base-class state is in place first.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  /**
   * Static, so other injectors can set the field directly; it writes the given value into the
   * fragment field as is.
   */
  public static void injectDownloadManager(CategorySongsFragment instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * A direct field write like injectDownloadManager, here for the device preference.
   */
  public static void injectDevicePreference(CategorySongsFragment instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }
}
