/*
 * Declares the hook a Hilt component implements to inject members into a PremiumDialogFragment.
 */
package galbezo.ir.app.journey.presentation.premium;

public interface PremiumDialogFragment_GeneratedInjector {
  void injectPremiumDialogFragment(PremiumDialogFragment premiumDialogFragment);
}
