/*
 * Declares the single method that supplies a NewPlaylistBottomSheetFragment with its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.newplaylist;

public interface NewPlaylistBottomSheetFragment_GeneratedInjector {
    void injectNewPlaylistBottomSheetFragment(
            NewPlaylistBottomSheetFragment newPlaylistBottomSheetFragment);
}
