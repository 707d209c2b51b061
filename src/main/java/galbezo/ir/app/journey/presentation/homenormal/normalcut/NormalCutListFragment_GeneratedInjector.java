/*
 * Declares the hook Dagger uses to inject dependencies into a NormalCutListFragment.
 */
package galbezo.ir.app.journey.presentation.homenormal.normalcut;

public interface NormalCutListFragment_GeneratedInjector {
  void injectNormalCutListFragment(NormalCutListFragment normalCutListFragment);
}
