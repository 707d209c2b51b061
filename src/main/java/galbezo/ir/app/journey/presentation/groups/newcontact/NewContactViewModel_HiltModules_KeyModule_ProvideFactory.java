/*
 * Wraps KeyModule's key string as a Dagger Factory, with all callers sharing one lazily created
 * instance.
 */
package galbezo.ir.app.journey.presentation.groups.newcontact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so a null can never be
    // added to the key set.
    return Preconditions.checkNotNullFromProvides(NewContactViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the instance is built when create() first runs, and class loading makes this
  // thread-safe.
  private static final class InstanceHolder {
    private static final NewContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
