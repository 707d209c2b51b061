/*
 * Declares the single hook through which Hilt injects fields into RbtSingleListFragment.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl;

public interface RbtSingleListFragment_GeneratedInjector {
  void injectRbtSingleListFragment(RbtSingleListFragment rbtSingleListFragment);
}
