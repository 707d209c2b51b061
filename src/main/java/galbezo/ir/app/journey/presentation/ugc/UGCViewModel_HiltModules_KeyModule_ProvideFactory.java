/*
 * Wraps KeyModule's UGC view model key as a Dagger Factory of String and checks that the value is
 * not null. The holder class gives one lazily created instance, which create returns on every
 * call.
 */
package galbezo.ir.app.journey.presentation.ugc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UGCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UGCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UGCViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UGCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UGCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
