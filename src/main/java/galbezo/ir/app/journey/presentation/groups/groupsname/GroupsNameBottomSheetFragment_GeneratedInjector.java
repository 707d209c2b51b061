/*
 * Declares the method Hilt calls to inject dependencies into a GroupsNameBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.groups.groupsname;

public interface GroupsNameBottomSheetFragment_GeneratedInjector {
  void injectGroupsNameBottomSheetFragment(GroupsNameBottomSheetFragment groupsNameBottomSheetFragment);
}
