/*
 * Declares the hook that injects dependencies into an AlbumFragment.
 */
package galbezo.ir.app.journey.presentation.album;

public interface AlbumFragment_GeneratedInjector {
  void injectAlbumFragment(AlbumFragment albumFragment);
}
