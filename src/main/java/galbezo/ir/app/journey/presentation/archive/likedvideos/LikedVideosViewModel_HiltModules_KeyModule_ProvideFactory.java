/*
 * Supplies the LikedVideosViewModel key string through one shared, stateless factory instance that
 * create() hands out.
 */
package galbezo.ir.app.journey.presentation.archive.likedvideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikedVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LikedVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null; it returns a string literal,
    // so the check never fires here.
    return Preconditions.checkNotNullFromProvides(LikedVideosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, the first time create() reaches this holder class, so the
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final LikedVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
