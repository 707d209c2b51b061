/*
 * Declares the one method through which a NormalPlayerDialogFragment gets its dependencies.
 */
package galbezo.ir.app.journey.presentation.player.normal;

public interface NormalPlayerDialogFragment_GeneratedInjector {
  void injectNormalPlayerDialogFragment(NormalPlayerDialogFragment normalPlayerDialogFragment);
}
