/*
 * Declares the single call that injects dependencies into a given VideoProductFragment.
 */
package galbezo.ir.app.journey.presentation.videoproduct;

public interface VideoProductFragment_GeneratedInjector {
  void injectVideoProductFragment(VideoProductFragment videoProductFragment);
}
