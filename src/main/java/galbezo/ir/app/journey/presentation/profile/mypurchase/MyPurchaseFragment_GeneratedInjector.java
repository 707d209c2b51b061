/*
 * Declares the method Hilt calls to inject a MyPurchaseFragment.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase;

public interface MyPurchaseFragment_GeneratedInjector {
  void injectMyPurchaseFragment(MyPurchaseFragment myPurchaseFragment);
}
