/*
 * Declares the member-injection entry point a Dagger component implements for
 * SubscriptionHistoryListFragment.
 */
package galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory;

public interface SubscriptionHistoryListFragment_GeneratedInjector {
  void injectSubscriptionHistoryListFragment(
      SubscriptionHistoryListFragment subscriptionHistoryListFragment);
}
