/*
 * Creates RemoveGroupViewModel for Dagger. The view model needs no dependencies, so the factory is
 * stateless and a single shared instance is handed out.
 */
package galbezo.ir.app.journey.presentation.groups.removegroup;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveGroupViewModel_Factory implements Factory<RemoveGroupViewModel> {
  @Override
  public RemoveGroupViewModel get() {
    // Returns a new view model on each call, and only the factory itself is shared.
    return newInstance();
  }

  public static RemoveGroupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveGroupViewModel newInstance() {
    return new RemoveGroupViewModel();
  }

  // Holder idiom: the shared factory is created on the first create() call.
  private static final class InstanceHolder {
    private static final RemoveGroupViewModel_Factory INSTANCE = new RemoveGroupViewModel_Factory();
  }
}
