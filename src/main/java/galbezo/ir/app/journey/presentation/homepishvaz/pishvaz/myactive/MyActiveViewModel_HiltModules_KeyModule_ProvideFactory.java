/*
 * Exposes the MyActive view model's key string to Dagger as a Factory<String>. Both get() and
 * provide() go through a null check around KeyModule.provide(). create() hands out one shared
 * stateless instance.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyActiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyActiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides would throw on a null result, but the wrapped method returns a
    // fixed string, so it always passes.
    return Preconditions.checkNotNullFromProvides(MyActiveViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built lazily on the first create() call. The JVM's class initialization guarantees
  // it is created once, even across threads.
  private static final class InstanceHolder {
    private static final MyActiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyActiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
