/*
 * Declares one method that injects dependencies into a given LikedSongsFragment.
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs;

public interface LikedSongsFragment_GeneratedInjector {
  void injectLikedSongsFragment(LikedSongsFragment likedSongsFragment);
}
