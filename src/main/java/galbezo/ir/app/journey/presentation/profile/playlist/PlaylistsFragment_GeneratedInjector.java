/*
 * Declares the single method through which a PlaylistsFragment receives its injected dependencies.
 */
package galbezo.ir.app.journey.presentation.profile.playlist;

public interface PlaylistsFragment_GeneratedInjector {
  void injectPlaylistsFragment(PlaylistsFragment playlistsFragment);
}
