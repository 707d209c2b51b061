/*
 * Declares the one method through which a SleepConfirmBottomSheetFragment receives its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.player.music.sleepconfirm;

public interface SleepConfirmBottomSheetFragment_GeneratedInjector {
  void injectSleepConfirmBottomSheetFragment(
      SleepConfirmBottomSheetFragment sleepConfirmBottomSheetFragment);
}
