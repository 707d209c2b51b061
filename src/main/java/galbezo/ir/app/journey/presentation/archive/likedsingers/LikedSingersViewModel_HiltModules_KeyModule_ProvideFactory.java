/*
 * Supplies the LikedSingersViewModel key string through one shared, stateless factory instance
 * that create() hands out.
 */
package galbezo.ir.app.journey.presentation.archive.likedsingers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikedSingersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LikedSingersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null; that method returns a string
    // literal, so the check never fires here.
    return Preconditions.checkNotNullFromProvides(LikedSingersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, the first time create() touches this holder class, so the
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final LikedSingersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedSingersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
