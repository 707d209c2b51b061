/*
 * Declares one method that injects dependencies into a given LikedVideosFragment.
 */
package galbezo.ir.app.journey.presentation.archive.likedvideos;

public interface LikedVideosFragment_GeneratedInjector {
  void injectLikedVideosFragment(LikedVideosFragment likedVideosFragment);
}
