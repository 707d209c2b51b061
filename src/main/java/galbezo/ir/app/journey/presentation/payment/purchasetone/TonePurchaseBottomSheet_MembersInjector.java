/*
 * Fills the two injectable fields of a TonePurchaseBottomSheet. The event handler is set through
 * the base bottom sheet's injector, and the device preference is assigned directly. Both providers
 * are stored at construction and are asked for a value only when injectMembers runs.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone;

import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class TonePurchaseBottomSheet_MembersInjector implements MembersInjector<TonePurchaseBottomSheet> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public TonePurchaseBottomSheet_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<TonePurchaseBottomSheet> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new TonePurchaseBottomSheet_MembersInjector(eventHandlerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(TonePurchaseBottomSheet instance) {
    // The base class field is set first through its own static helper, then this class's field.
    // Each provider's get is called once per injectMembers call.
    BaseBottomSheetDialogFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It assigns the given value as
   * is, with no null check.
   */
  public static void injectDevicePreference(TonePurchaseBottomSheet instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }
}
