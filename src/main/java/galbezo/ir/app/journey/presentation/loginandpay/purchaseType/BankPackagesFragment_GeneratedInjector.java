/*
 * Declares the method through which a BankPackagesFragment receives its injected dependencies.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType;

public interface BankPackagesFragment_GeneratedInjector {
  void injectBankPackagesFragment(BankPackagesFragment bankPackagesFragment);
}
