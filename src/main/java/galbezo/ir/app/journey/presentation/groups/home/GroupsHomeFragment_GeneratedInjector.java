/*
 * Declares the single method that injects dependencies into a GroupsHomeFragment instance.
 */
package galbezo.ir.app.journey.presentation.groups.home;

public interface GroupsHomeFragment_GeneratedInjector {
  void injectGroupsHomeFragment(GroupsHomeFragment groupsHomeFragment);
}
