/*
 * Sets the event handler field on any BaseActivity, whatever its view model and view binding
 * types. injectMembers reads one value from the stored provider on each call. It passes that value
 * to the static injectEventHandler, which is public so the field can also be set without a
 * provider.
 */
package galbezo.ir.app.journey.presentation.base;

import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<V extends BaseViewModel, B extends ViewBinding> implements MembersInjector<BaseActivity<V, B>> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  public BaseActivity_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
  }

  public static <V extends BaseViewModel, B extends ViewBinding> MembersInjector<BaseActivity<V, B>> create(
      Provider<EventHandlerContract> eventHandlerProvider) {
    return new BaseActivity_MembersInjector<>(eventHandlerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, B> instance) {
    injectEventHandler(instance, eventHandlerProvider.get());
  }

  public static <V extends BaseViewModel, B extends ViewBinding> void injectEventHandler(
      BaseActivity<V, B> instance, EventHandlerContract eventHandler) {
    // Direct assignment, so the field is overwritten on each injection with whatever the provider
    // returned.
    instance.eventHandler = eventHandler;
  }
}
