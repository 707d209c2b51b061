/*
 * Declares the single method that injects a MusicHomeFragment's dependencies.
 */
package galbezo.ir.app.journey.presentation.homemusic;

public interface MusicHomeFragment_GeneratedInjector {
  void injectMusicHomeFragment(MusicHomeFragment musicHomeFragment);
}
