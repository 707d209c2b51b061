package galbezo.ir.app.journey.presentation.artist.normal;

/**
 * Injects the dependencies of {@link NormalArtistFragment}.
 */
public interface NormalArtistFragment_GeneratedInjector {
    /**
     * Fills the injected members of the given fragment instance.
     */
    void injectNormalArtistFragment(NormalArtistFragment normalArtistFragment);
}
