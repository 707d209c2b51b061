/*
 * Declares the single method through which a GroupSearchFragment instance receives its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.groups.groupsearch;

public interface GroupSearchFragment_GeneratedInjector {
  void injectGroupSearchFragment(GroupSearchFragment groupSearchFragment);
}
