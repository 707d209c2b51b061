/*
 * Declares the method that fills the dependencies of a MusicNameBottomSheetFragment instance.
 */
package galbezo.ir.app.journey.presentation.ugc.musicname;

public interface MusicNameBottomSheetFragment_GeneratedInjector {
  void injectMusicNameBottomSheetFragment(MusicNameBottomSheetFragment musicNameBottomSheetFragment);
}
