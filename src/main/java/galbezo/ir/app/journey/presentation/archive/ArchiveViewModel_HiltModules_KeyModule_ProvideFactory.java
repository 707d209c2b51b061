/*
 * Supplies ArchiveViewModel's key string to Dagger by forwarding to KeyModule.provide and failing
 * on a null result. The factory is stateless, so create returns a single shared instance, which
 * InstanceHolder builds the first time it is accessed.
 */
package galbezo.ir.app.journey.presentation.archive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArchiveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
