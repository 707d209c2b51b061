/*
 * Declares the hook Dagger uses to inject dependencies into a GroupsToneListFragment.
 */
package galbezo.ir.app.journey.presentation.groups.home.groupstonelist;

public interface GroupsToneListFragment_GeneratedInjector {
  void injectGroupsToneListFragment(GroupsToneListFragment groupsToneListFragment);
}
