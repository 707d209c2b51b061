/*
 * Declares the single hook through which Hilt injects fields into SmartPlayerDialogFragment.
 */
package galbezo.ir.app.journey.presentation.player.smart;

public interface SmartPlayerDialogFragment_GeneratedInjector {
  void injectSmartPlayerDialogFragment(SmartPlayerDialogFragment smartPlayerDialogFragment);
}
