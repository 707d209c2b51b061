/*
 * Supplies the PackageListViewModel key string to Dagger by delegating to KeyModule.provide. The
 * factory holds no state, so a single shared instance serves every request.
 */
package galbezo.ir.app.journey.presentation.packagelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, rather than passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(PackageListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the singleton until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PackageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
