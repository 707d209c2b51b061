/*
 * Builds navigation actions for leaving the contacts screen. One action opens the new-contact
 * sheet with no arguments. The other carries a Group, packed into a Bundle under the key "group"
 * when the arguments are read.
 */
package galbezo.ir.app.journey.presentation.groups.contacts

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Group

import java.io.Serializable

class ContactsFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their groups are equal.
   */
  private data class ActionContactsFragmentToGroupDetailFragment(
    val group: Group
  ) : NavDirections {
    override val actionId: Int = R.id.action_contactsFragment_to_groupDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, and a Group that is neither throws when
        // arguments is accessed rather than at construction.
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
    fun actionContactsFragmentToNewContactBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactsFragment_to_newContactBottomSheetFragment)

    fun actionContactsFragmentToGroupDetailFragment(group: Group): NavDirections =
        ActionContactsFragmentToGroupDetailFragment(group)
  }
}
