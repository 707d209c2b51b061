/*
 * Declares the one method Dagger uses to inject the members of PlaylistPlayerDialogFragment.
 */
package galbezo.ir.app.journey.presentation.player.playlist;

public interface PlaylistPlayerDialogFragment_GeneratedInjector {
  void injectPlaylistPlayerDialogFragment(
      PlaylistPlayerDialogFragment playlistPlayerDialogFragment);
}
