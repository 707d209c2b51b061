package galbezo.ir.app.journey.presentation.artist.smart;

/**
 * Injects the dependencies of {@link SmartArtistFragment}.
 */
public interface SmartArtistFragment_GeneratedInjector {
    /**
     * Fills the injected members of the given fragment instance.
     */
    void injectSmartArtistFragment(SmartArtistFragment smartArtistFragment);
}
