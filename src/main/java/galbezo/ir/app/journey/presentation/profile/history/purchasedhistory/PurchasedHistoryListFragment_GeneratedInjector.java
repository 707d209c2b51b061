/*
 * Declares the member-injection entry point a Dagger component implements for
 * PurchasedHistoryListFragment.
 */
package galbezo.ir.app.journey.presentation.profile.history.purchasedhistory;

public interface PurchasedHistoryListFragment_GeneratedInjector {
  void injectPurchasedHistoryListFragment(PurchasedHistoryListFragment purchasedHistoryListFragment);
}
