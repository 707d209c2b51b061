/*
 * Declares the method through which a PackageListDialogFragment receives its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType;

public interface PackageListDialogFragment_GeneratedInjector {
  void injectPackageListDialogFragment(PackageListDialogFragment packageListDialogFragment);
}
