/*
 * Declares the hook Dagger uses to inject dependencies into a NormalFragment.
 */
package galbezo.ir.app.journey.presentation.homenormal;

public interface NormalFragment_GeneratedInjector {
  void injectNormalFragment(NormalFragment normalFragment);
}
