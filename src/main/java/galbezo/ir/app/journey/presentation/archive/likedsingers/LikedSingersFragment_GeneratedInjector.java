/*
 * Declares one method that injects dependencies into a given LikedSingersFragment.
 */
package galbezo.ir.app.journey.presentation.archive.likedsingers;

public interface LikedSingersFragment_GeneratedInjector {
  void injectLikedSingersFragment(LikedSingersFragment likedSingersFragment);
}
