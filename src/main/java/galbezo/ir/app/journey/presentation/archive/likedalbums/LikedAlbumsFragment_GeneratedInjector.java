/*
 * Declares the one method a component calls to inject a LikedAlbumsFragment.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums;

public interface LikedAlbumsFragment_GeneratedInjector {
  void injectLikedAlbumsFragment(LikedAlbumsFragment likedAlbumsFragment);
}
