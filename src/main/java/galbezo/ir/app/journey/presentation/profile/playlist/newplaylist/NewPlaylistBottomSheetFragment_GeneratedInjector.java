/*
 * Declares the single method through which a NewPlaylistBottomSheetFragment receives its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.newplaylist;

public interface NewPlaylistBottomSheetFragment_GeneratedInjector {
  void injectNewPlaylistBottomSheetFragment(NewPlaylistBottomSheetFragment newPlaylistBottomSheetFragment);
}
