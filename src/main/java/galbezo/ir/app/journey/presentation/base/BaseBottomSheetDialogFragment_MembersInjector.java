/*
 * Sets the event handler on any BaseBottomSheetDialogFragment, whatever its view model and view
 * binding types. The provider is stored once at construction and read again on every injectMembers
 * call. The value is then handed to the static injectEventHandler, which assigns it straight to
 * the instance's field.
 */
package galbezo.ir.app.journey.presentation.base;

import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<V extends BaseViewModel, B extends ViewBinding> implements MembersInjector<BaseBottomSheetDialogFragment<V, B>> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<EventHandlerContract> eventHandlerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
  }

  public static <V extends BaseViewModel, B extends ViewBinding> MembersInjector<BaseBottomSheetDialogFragment<V, B>> create(
      Provider<EventHandlerContract> eventHandlerProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<>(eventHandlerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<V, B> instance) {
    injectEventHandler(instance, eventHandlerProvider.get());
  }

  public static <V extends BaseViewModel, B extends ViewBinding> void injectEventHandler(
      BaseBottomSheetDialogFragment<V, B> instance, EventHandlerContract eventHandler) {
    // No null check is made; a null from the provider would be stored unchanged.
    instance.eventHandler = eventHandler;
  }
}
