/*
 * Declares the method a Hilt component calls to inject RecentlySongsFragment.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs;

public interface RecentlySongsFragment_GeneratedInjector {
  void injectRecentlySongsFragment(RecentlySongsFragment recentlySongsFragment);
}
