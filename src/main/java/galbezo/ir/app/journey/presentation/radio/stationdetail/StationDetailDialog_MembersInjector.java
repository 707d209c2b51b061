/*
 * Fills the injectable fields of a StationDetailDialog from three providers: an event handler, a
 * stream service handler and device preferences. injectMembers sets the event handler through the
 * base dialog's injector, then assigns the two dialog-specific fields with the static helpers,
 * which can also be called on their own.
 */
package galbezo.ir.app.journey.presentation.radio.stationdetail;

import galbezo.ir.app.journey.presentation.base.BaseDialogFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.torvora.musicstream.presentation.StreamServiceHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class StationDetailDialog_MembersInjector implements MembersInjector<StationDetailDialog> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<StreamServiceHandler> streamHandlerProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public StationDetailDialog_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<StreamServiceHandler> streamHandlerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.streamHandlerProvider = streamHandlerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  public static MembersInjector<StationDetailDialog> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<StreamServiceHandler> streamHandlerProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new StationDetailDialog_MembersInjector(eventHandlerProvider, streamHandlerProvider, devicePreferenceProvider);
  }

  @Override
  public void injectMembers(StationDetailDialog instance) {
    // The event handler field belongs to the base dialog class, so that class's injector sets it,
    // and it is set before the two dialog-specific fields.
    BaseDialogFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    // Each provider is asked for a value on every injectMembers call, so injecting the same dialog
    // twice replaces the earlier values.
    injectStreamHandler(instance, streamHandlerProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
  }

  public static void injectStreamHandler(StationDetailDialog instance,
      StreamServiceHandler streamHandler) {
    // Assigns the field directly, which requires it to be accessible from this package rather than
    // private.
    instance.streamHandler = streamHandler;
  }

  public static void injectDevicePreference(StationDetailDialog instance,
      DevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }
}
