/*
 * Declares the single method Hilt calls to inject dependencies into an
 * RbtSubscriptionListFragment.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription;

public interface RbtSubscriptionListFragment_GeneratedInjector {
  void injectRbtSubscriptionListFragment(RbtSubscriptionListFragment rbtSubscriptionListFragment);
}
