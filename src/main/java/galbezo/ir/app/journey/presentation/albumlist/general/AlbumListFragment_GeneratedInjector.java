package galbezo.ir.app.journey.presentation.albumlist.general;

/**
 * Injects the dependencies of {@link AlbumListFragment}.
 */
public interface AlbumListFragment_GeneratedInjector {
    /**
     * Fills the injected members of the given fragment instance.
     */
    void injectAlbumListFragment(AlbumListFragment albumListFragment);
}
