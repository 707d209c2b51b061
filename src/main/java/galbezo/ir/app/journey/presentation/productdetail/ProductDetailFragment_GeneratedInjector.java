/*
 * Declares one inject method for a ProductDetailFragment, to be implemented by a Hilt component.
 */
package galbezo.ir.app.journey.presentation.productdetail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
