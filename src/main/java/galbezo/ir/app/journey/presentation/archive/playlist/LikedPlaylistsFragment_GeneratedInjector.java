/*
 * Declares the single method that supplies a LikedPlaylistsFragment with its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.archive.playlist;

public interface LikedPlaylistsFragment_GeneratedInjector {
    void injectLikedPlaylistsFragment(LikedPlaylistsFragment likedPlaylistsFragment);
}
