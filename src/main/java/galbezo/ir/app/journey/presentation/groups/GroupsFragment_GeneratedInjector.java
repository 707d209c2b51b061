/*
 * Declares the single method a component uses to inject dependencies into a given GroupsFragment.
 */
package galbezo.ir.app.journey.presentation.groups;

public interface GroupsFragment_GeneratedInjector {
  void injectGroupsFragment(GroupsFragment groupsFragment);
}
