/*
 * Supplies the view model's key-set string to Dagger as a Factory<String> by delegating to
 * KeyModule.provide().
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RbtSubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RbtSubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null. Here provide() returns a literal, so
    // the check never fires.
    return Preconditions.checkNotNullFromProvides(RbtSubscriptionListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so one instance is built lazily
   * and shared by every caller.
   */
  private static final class InstanceHolder {
    private static final RbtSubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RbtSubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
