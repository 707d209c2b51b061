/*
 * Declares the single method that supplies a SelectPlaylistBottomSheetFragment with its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist;

public interface SelectPlaylistBottomSheetFragment_GeneratedInjector {
    void injectSelectPlaylistBottomSheetFragment(
            SelectPlaylistBottomSheetFragment selectPlaylistBottomSheetFragment);
}
