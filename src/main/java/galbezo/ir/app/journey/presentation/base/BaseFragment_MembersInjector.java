/*
 * Sets the event handler field on any BaseFragment, whatever its view model and view binding
 * types. injectMembers reads the provider once per call and hands the value to the static
 * injectEventHandler. RecentlySongsFragment_MembersInjector calls that same static method to fill
 * the inherited field before setting its own fields.
 */
package galbezo.ir.app.journey.presentation.base;

import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V extends BaseViewModel, B extends ViewBinding> implements MembersInjector<BaseFragment<V, B>> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  public BaseFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
  }

  public static <V extends BaseViewModel, B extends ViewBinding> MembersInjector<BaseFragment<V, B>> create(
      Provider<EventHandlerContract> eventHandlerProvider) {
    return new BaseFragment_MembersInjector<>(eventHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, B> instance) {
    injectEventHandler(instance, eventHandlerProvider.get());
  }

  public static <V extends BaseViewModel, B extends ViewBinding> void injectEventHandler(
      BaseFragment<V, B> instance, EventHandlerContract eventHandler) {
    // Plain assignment that replaces any handler already present on the instance.
    instance.eventHandler = eventHandler;
  }
}
