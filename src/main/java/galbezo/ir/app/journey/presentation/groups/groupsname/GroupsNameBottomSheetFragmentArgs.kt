/*
 * Holds the single required group navigation argument and converts it to and from a Bundle under
 * the key "group". toBundle stores the group with putParcelable or putSerializable, depending on
 * which interface Group implements. fromBundle reads it back and throws if the key is missing, the
 * value is null, or Group implements neither interface.
 */
package galbezo.ir.app.journey.presentation.groups.groupsname

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Group
import java.io.Serializable

data class GroupsNameBottomSheetFragmentArgs(
    val group: Group
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Group implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
            result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
            result.putSerializable("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(Group::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupsNameBottomSheetFragmentArgs {
            // Uses this class's loader so the Group class can be resolved when the bundle is
            // unparceled.
            bundle.classLoader = GroupsNameBottomSheetFragmentArgs::class.java.classLoader
            val __group : Group?
            if (bundle.containsKey("group")) {
                if (Parcelable::class.java.isAssignableFrom(Group::class.java) || Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    // get returns the value in whichever form it was stored. The nullable cast
                    // lets null through to the check below.
                    __group = bundle.get("group") as Group?
                    if (__group == null) {
                        throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Group::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value exists, so a missing key fails rather than producing an
                // argument without a group.
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            }
            return GroupsNameBottomSheetFragmentArgs(__group)
        }
    }
}
