/*
 * Declares the single method that injects a MusicToneListDialogFragment's dependencies.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist;

public interface MusicToneListDialogFragment_GeneratedInjector {
  void injectMusicToneListDialogFragment(MusicToneListDialogFragment musicToneListDialogFragment);
}
