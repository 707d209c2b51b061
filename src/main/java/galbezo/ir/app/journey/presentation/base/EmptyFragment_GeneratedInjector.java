/*
 * Declares the method a Hilt component calls to inject EmptyFragment.
 */
package galbezo.ir.app.journey.presentation.base;

public interface EmptyFragment_GeneratedInjector {
  void injectEmptyFragment(EmptyFragment emptyFragment);
}
