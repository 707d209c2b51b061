/*
 * Lets a component inject dependencies into a given PlaylistSongsFragment instance.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs;

public interface PlaylistSongsFragment_GeneratedInjector {
  void injectPlaylistSongsFragment(PlaylistSongsFragment playlistSongsFragment);
}
