/*
 * Sets the event handler field on any BaseDialogFragment, whatever its view model and view binding
 * types. injectMembers takes one value from the stored provider per call and forwards it to the
 * public static injectEventHandler. That method can also be called directly when the handler is
 * already available.
 */
package galbezo.ir.app.journey.presentation.base;

import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<V extends BaseViewModel, B extends ViewBinding> implements MembersInjector<BaseDialogFragment<V, B>> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  public BaseDialogFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
  }

  public static <V extends BaseViewModel, B extends ViewBinding> MembersInjector<BaseDialogFragment<V, B>> create(
      Provider<EventHandlerContract> eventHandlerProvider) {
    return new BaseDialogFragment_MembersInjector<>(eventHandlerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<V, B> instance) {
    // The provider is queried on each injection rather than cached here, so its own scoping
    // decides whether instances share one handler.
    injectEventHandler(instance, eventHandlerProvider.get());
  }

  public static <V extends BaseViewModel, B extends ViewBinding> void injectEventHandler(
      BaseDialogFragment<V, B> instance, EventHandlerContract eventHandler) {
    instance.eventHandler = eventHandler;
  }
}
