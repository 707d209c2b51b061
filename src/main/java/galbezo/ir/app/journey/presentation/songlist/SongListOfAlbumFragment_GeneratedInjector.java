/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * SongListOfAlbumFragment.
 */
package galbezo.ir.app.journey.presentation.songlist;

public interface SongListOfAlbumFragment_GeneratedInjector {
  void injectSongListOfAlbumFragment(SongListOfAlbumFragment songListOfAlbumFragment);
}
