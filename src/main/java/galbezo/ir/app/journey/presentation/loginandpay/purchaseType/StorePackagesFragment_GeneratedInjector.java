/*
 * Declares the method through which a StorePackagesFragment receives its injected dependencies.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType;

public interface StorePackagesFragment_GeneratedInjector {
  void injectStorePackagesFragment(StorePackagesFragment storePackagesFragment);
}
