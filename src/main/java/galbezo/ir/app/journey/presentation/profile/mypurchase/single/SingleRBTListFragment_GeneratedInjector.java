/*
 * Declares the method Hilt calls to inject a SingleRBTListFragment.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.single;

public interface SingleRBTListFragment_GeneratedInjector {
  void injectSingleRBTListFragment(SingleRBTListFragment singleRBTListFragment);
}
