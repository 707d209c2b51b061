/*
 * Declares one method that injects dependencies into a given RitmSubscriptionFragment.
 */
package galbezo.ir.app.journey.presentation.profile.subscription;

public interface RitmSubscriptionFragment_GeneratedInjector {
  void injectRitmSubscriptionFragment(RitmSubscriptionFragment ritmSubscriptionFragment);
}
