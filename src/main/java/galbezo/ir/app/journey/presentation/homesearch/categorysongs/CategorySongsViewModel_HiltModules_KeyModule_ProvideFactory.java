/*
 * Exposes KeyModule.provide as a factory for the CategorySongsViewModel key string, shared as one
 * lazily created instance.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorysongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategorySongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategorySongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module method in a null check, so a null key fails at provision instead of later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategorySongsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategorySongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySongsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
