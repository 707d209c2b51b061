/*
 * Declares the hook through which Dagger fills NormalCutPlayerDialogFragment's injected members.
 */
package galbezo.ir.app.journey.presentation.player.normalcut;

public interface NormalCutPlayerDialogFragment_GeneratedInjector {
  void injectNormalCutPlayerDialogFragment(
      NormalCutPlayerDialogFragment normalCutPlayerDialogFragment);
}
