/*
 * Exposes KeyModule.provide()'s class-name string as a Factory<String>, passing it through
 * Preconditions.checkNotNullFromProvides first. The factory has no fields, so create() always
 * returns one shared instance, and get() simply delegates to the static provide().
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this class is first used, which is
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
