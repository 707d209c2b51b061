/*
 * Declares the method that fills the dependencies of a SongListOfArtistFragment instance.
 */
package galbezo.ir.app.journey.presentation.songlist.artist;

public interface SongListOfArtistFragment_GeneratedInjector {
  void injectSongListOfArtistFragment(SongListOfArtistFragment songListOfArtistFragment);
}
