/*
 * Declares the hook a Hilt component implements to inject members into a ProductCutsFragment.
 */
package galbezo.ir.app.journey.presentation.productcuts;

public interface ProductCutsFragment_GeneratedInjector {
  void injectProductCutsFragment(ProductCutsFragment productCutsFragment);
}
