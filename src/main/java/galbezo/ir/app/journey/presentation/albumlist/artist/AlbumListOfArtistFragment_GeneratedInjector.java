package galbezo.ir.app.journey.presentation.albumlist.artist;

/**
 * Injects the dependencies of {@link AlbumListOfArtistFragment}.
 */
public interface AlbumListOfArtistFragment_GeneratedInjector {
    /**
     * Fills the injected members of the given fragment instance.
     */
    void injectAlbumListOfArtistFragment(
            AlbumListOfArtistFragment albumListOfArtistFragment);
}
