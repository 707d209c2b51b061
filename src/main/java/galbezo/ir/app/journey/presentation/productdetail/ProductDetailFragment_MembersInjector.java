/*
 * Fills the injected fields of a ProductDetailFragment. injectMembers pulls one value from each of
 * three providers. The event handler goes through the base fragment's injector, and then the
 * download manager and device preference are written straight into the fragment's fields by the
 * static helpers, which other generated code can also call.
 */
package galbezo.ir.app.journey.presentation.productdetail;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public ProductDetailFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new ProductDetailFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // Sets the base-class field first, then this fragment's own fields.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    // Each injectMembers call queries the providers again, and their scoping decides whether the
    // same object comes back.
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  public static void injectDownloadManager(ProductDetailFragment instance,
      MyDownloadManager downloadManager) {
    // Direct field write from another class, so the field cannot be private.
    instance.downloadManager = downloadManager;
  }

  public static void injectDevicePreference(ProductDetailFragment instance,
      DevicePreference devicePreference) {
    // Same direct write as above, here for the device preference field.
    instance.devicePreference = devicePreference;
  }
}
