/*
 * Declares the single method through which a PlaylistDetailFragment gets injected.
 */
package galbezo.ir.app.journey.presentation.playlist;

public interface PlaylistDetailFragment_GeneratedInjector {
  void injectPlaylistDetailFragment(PlaylistDetailFragment playlistDetailFragment);
}
