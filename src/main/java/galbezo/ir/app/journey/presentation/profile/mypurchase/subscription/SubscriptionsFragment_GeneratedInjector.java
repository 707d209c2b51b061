/*
 * Declares the single method through which a SubscriptionsFragment receives its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription;

public interface SubscriptionsFragment_GeneratedInjector {
  void injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment);
}
