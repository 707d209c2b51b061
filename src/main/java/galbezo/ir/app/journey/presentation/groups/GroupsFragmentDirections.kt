/*
 * Builds the navigation actions that start from the groups screen: one carries no arguments, and
 * three carry a Group under the key "group". The class cannot be instantiated, so callers use the
 * companion factories, which return only the NavDirections interface. Each argument getter builds
 * a fresh Bundle and picks the storage form from Group's runtime type when it is read, not when
 * the action is created.
 */
package galbezo.ir.app.journey.presentation.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Group
import java.io.Serializable

class GroupsFragmentDirections private constructor() {
  private data class ActionGroupsToGroupsName(
    val group: Group
  ) : NavDirections {
    override val actionId: Int = R.id.action_groups_to_groupsName

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Group implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
          result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
          result.putSerializable("group", this.group as Serializable)
        } else {
          // Thrown only when the arguments are read, which happens when navigation is performed
          // with this action.
          throw UnsupportedOperationException(Group::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same bundle logic as the rename action, but it targets the group detail destination.
   */
  private data class ActionGroupsToGroupDetail(
    val group: Group
  ) : NavDirections {
    override val actionId: Int = R.id.action_groups_to_groupDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
          result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
          result.putSerializable("group", this.group as Serializable)
        } else {
          throw UnsupportedOperationException(Group::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same bundle logic again, targeting the remove-group destination.
   */
  private data class ActionGroupsToRemoveGroup(
    val group: Group
  ) : NavDirections {
    override val actionId: Int = R.id.action_groups_to_removeGroup

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
          result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
          result.putSerializable("group", this.group as Serializable)
        } else {
          throw UnsupportedOperationException(Group::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Contacts needs no data, so this action passes only its id.
     */
    fun actionGroupsFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupsFragment_to_contactsFragment)

    fun actionGroupsToGroupsName(group: Group): NavDirections =
        ActionGroupsToGroupsName(group)

    fun actionGroupsToGroupDetail(group: Group): NavDirections =
        ActionGroupsToGroupDetail(group)

    fun actionGroupsToRemoveGroup(group: Group): NavDirections =
        ActionGroupsToRemoveGroup(group)
  }
}
