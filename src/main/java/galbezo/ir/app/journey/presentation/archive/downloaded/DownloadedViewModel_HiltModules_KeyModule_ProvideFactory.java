/*
 * Supplies the view-model key string from KeyModule.provide. One shared factory is created lazily
 * inside a nested holder class the first time create is called.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide ever returns null, because a provided value may
    // not be null.
    return Preconditions.checkNotNullFromProvides(DownloadedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DownloadedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
