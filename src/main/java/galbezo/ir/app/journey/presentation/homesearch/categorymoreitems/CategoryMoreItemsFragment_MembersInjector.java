/*
 * Fills the injected fields of a CategoryMoreItemsFragment from three providers: an event handler,
 * a download manager and a device preference. injectMembers takes one value from each provider and
 * assigns it. The event handler goes through the base fragment's injector because that field
 * belongs to the base class. The static inject methods can also be called on their own to set a
 * single field.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorymoreitems;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class CategoryMoreItemsFragment_MembersInjector implements MembersInjector<CategoryMoreItemsFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public CategoryMoreItemsFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<CategoryMoreItemsFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new CategoryMoreItemsFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(CategoryMoreItemsFragment instance) {
    // The inherited event handler is set first, before the fragment's own fields.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  public static void injectDownloadManager(CategoryMoreItemsFragment instance,
      MyDownloadManager downloadManager) {
    // This is a direct field assignment from another class in the same package, so the field must
    // not be made private or this stops compiling.
    instance.downloadManager = downloadManager;
  }

  public static void injectDevicePreference(CategoryMoreItemsFragment instance,
      DevicePreference devicePreference) {
    // The same visibility rule applies here as for downloadManager. The value from the provider is
    // stored as given, with no null check.
    instance.devicePreference = devicePreference;
  }
}
