/*
 * Wraps KeyModule.provide as a Dagger Factory of String; get delegates to the static provide,
 * which throws a NullPointerException if the module returned null.
 */
package galbezo.ir.app.journey.presentation.homesmart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the one shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final SmartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
