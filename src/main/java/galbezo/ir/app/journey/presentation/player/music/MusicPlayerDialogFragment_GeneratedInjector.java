/*
 * Declares the single method an injection component implements to fill a
 * MusicPlayerDialogFragment's fields.
 */
package galbezo.ir.app.journey.presentation.player.music;

public interface MusicPlayerDialogFragment_GeneratedInjector {
  void injectMusicPlayerDialogFragment(
      galbezo.ir.app.journey.presentation.player.music.MusicPlayerDialogFragment musicPlayerDialogFragment);
}
