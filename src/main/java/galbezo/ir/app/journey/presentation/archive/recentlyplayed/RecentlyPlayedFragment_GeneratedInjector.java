/*
 * Declares the method a Hilt component calls to inject RecentlyPlayedFragment's dependencies.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed;

public interface RecentlyPlayedFragment_GeneratedInjector {
  void injectRecentlyPlayedFragment(RecentlyPlayedFragment recentlyPlayedFragment);
}
