/*
 * Hands the pishvaz view model's key string to Dagger as a Factory<String>. get() and the static
 * provide() both delegate to KeyModule.provide() through a null check. create() always returns the
 * same shared instance, because the factory holds no state.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PishvazViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PishvazViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here it only ever sees a
    // constant string, so the check always passes.
    return Preconditions.checkNotNullFromProvides(PishvazViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: INSTANCE is created on first access to create(), with thread safety from
  // JVM class initialization and no explicit locking.
  private static final class InstanceHolder {
    private static final PishvazViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PishvazViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
