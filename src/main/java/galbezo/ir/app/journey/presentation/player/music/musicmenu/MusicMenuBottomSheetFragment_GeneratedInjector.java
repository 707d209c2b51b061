/*
 * Declares the one method used to inject dependencies into a MusicMenuBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.player.music.musicmenu;

public interface MusicMenuBottomSheetFragment_GeneratedInjector {
  void injectMusicMenuBottomSheetFragment(MusicMenuBottomSheetFragment musicMenuBottomSheetFragment);
}
