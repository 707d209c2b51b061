/*
 * Declares the single method that injects dependencies into a GroupsActivity instance.
 */
package galbezo.ir.app.journey.presentation.groups.home;

public interface GroupsActivity_GeneratedInjector {
  void injectGroupsActivity(GroupsActivity groupsActivity);
}
