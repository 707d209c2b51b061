/*
 * Declares the single method a component uses to inject dependencies into a given
 * GroupDetailFragment.
 */
package galbezo.ir.app.journey.presentation.groups.detail;

public interface GroupDetailFragment_GeneratedInjector {
  void injectGroupDetailFragment(GroupDetailFragment groupDetailFragment);
}
