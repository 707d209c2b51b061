/*
 * Declares the one method used to inject dependencies into a SleepTimerBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.player.music.sleeptimer;

public interface SleepTimerBottomSheetFragment_GeneratedInjector {
  void injectSleepTimerBottomSheetFragment(
      SleepTimerBottomSheetFragment sleepTimerBottomSheetFragment);
}
