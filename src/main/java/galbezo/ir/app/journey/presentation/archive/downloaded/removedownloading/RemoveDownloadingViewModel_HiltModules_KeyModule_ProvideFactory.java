/*
 * Exposes KeyModule.provide() as a Factory<String>. A component can then read
 * RemoveDownloadingViewModel's key through one shared factory that takes no dependencies.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoveDownloadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoveDownloadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, because a @Provides method not
    // marked @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(RemoveDownloadingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single factory is built on first create() by class initialization.
   */
  private static final class InstanceHolder {
    private static final RemoveDownloadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveDownloadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
