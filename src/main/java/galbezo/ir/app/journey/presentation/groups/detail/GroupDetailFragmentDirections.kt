/*
 * Builds the navigation actions that leave the group detail screen. One goes to the group name
 * screen with the whole Group, and one goes to the recorder screen with a group id. The
 * constructor and both action classes are private, so only the companion factories can create
 * them.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Group
import java.io.Serializable

class GroupDetailFragmentDirections private constructor() {
    private data class ActionGroupDetailToGroupsName(
        val group: Group
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupDetail_to_groupsName

        /**
         * The Bundle is rebuilt on each read, with the same Parcelable-then-Serializable choice
         * under the "group" key.
         */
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

    private data class ActionGroupDetailToGroupsRecorder(
        val groupId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupDetail_to_groupsRecorder

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("groupId", this.groupId)
                return result
            }
    }

    companion object {
        fun actionGroupDetailToGroupsName(group: Group): NavDirections =
                ActionGroupDetailToGroupsName(group)

        /**
         * The default of -1 matches the action's own default, so calling this with no argument
         * sends -1 under "groupId".
         */
        fun actionGroupDetailToGroupsRecorder(groupId: Int = -1): NavDirections =
                ActionGroupDetailToGroupsRecorder(groupId)
    }
}
