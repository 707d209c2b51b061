/*
 * Declares one method that injects a StorePackagesFragment with its dependencies.
 */
package galbezo.ir.app.journey.presentation.packagelist;

public interface StorePackagesFragment_GeneratedInjector {
  void injectStorePackagesFragment(StorePackagesFragment storePackagesFragment);
}
