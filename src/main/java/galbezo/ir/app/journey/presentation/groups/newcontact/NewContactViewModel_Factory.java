/*
 * Creates NewContactViewModel for Dagger. The view model takes no dependencies, so the factory
 * holds no state and one shared instance serves every caller.
 */
package galbezo.ir.app.journey.presentation.groups.newcontact;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewContactViewModel_Factory implements Factory<NewContactViewModel> {
  @Override
  public NewContactViewModel get() {
    // Each call still returns a new view model, and only the factory is shared.
    return newInstance();
  }

  public static NewContactViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewContactViewModel newInstance() {
    return new NewContactViewModel();
  }

  // Holder idiom: the shared factory is created on the first create() call.
  private static final class InstanceHolder {
    private static final NewContactViewModel_Factory INSTANCE = new NewContactViewModel_Factory();
  }
}
