/*
 * Declares the method Hilt calls to inject dependencies into a GroupsUgcBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.groups.groupsugc;

public interface GroupsUgcBottomSheetFragment_GeneratedInjector {
  void injectGroupsUgcBottomSheetFragment(GroupsUgcBottomSheetFragment groupsUgcBottomSheetFragment);
}
