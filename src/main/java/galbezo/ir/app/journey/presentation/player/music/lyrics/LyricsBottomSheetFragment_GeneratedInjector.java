/*
 * Declares the one method through which a fragment receives its injected dependencies.
 */
package galbezo.ir.app.journey.presentation.player.music.lyrics;

public interface LyricsBottomSheetFragment_GeneratedInjector {
  void injectLyricsBottomSheetFragment(LyricsBottomSheetFragment lyricsBottomSheetFragment);
}
