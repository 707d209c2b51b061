/*
 * Lets a component inject dependencies into a given SelectPlaylistBottomSheetFragment instance.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist;

public interface SelectPlaylistBottomSheetFragment_GeneratedInjector {
  void injectSelectPlaylistBottomSheetFragment(
      SelectPlaylistBottomSheetFragment selectPlaylistBottomSheetFragment);
}
